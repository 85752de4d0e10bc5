/*
 * Turns the browser's Done key into navigation: text containing an http or https scheme is loaded
 * as typed, and anything else is sent as a web search query.
 */
package app.listeners;

import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zenbebex.japanvpnpro.activity.BrowserActivity;

public final class UrlEditorActionListener implements TextView.OnEditorActionListener {
    public final BrowserActivity activity;

    public UrlEditorActionListener(BrowserActivity browserActivity) {
        this.activity = browserActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = false;
        // Only IME_ACTION_DONE is handled; other actions return false so the default editor
        // handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            Log.d("TAG", "onCreate: Done");
            String text = textView.getText().toString();
            // contains matches the scheme anywhere in the text, so a bare domain such as
            // example.com, which has no scheme, is searched rather than loaded.
            if (text.contains("https://") | text.contains("http://")) {
                activity.loadUrl(text);
            } else {
                // Uri.encode escapes spaces and symbols, so typing a b puts a%20b into the query.
                activity.loadUrl("https://www.google.com/search?q=" + Uri.encode(text));
            }
            handled = true;
        }
        return handled;
    }
}
