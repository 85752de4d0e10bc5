/*
 * Watches an input's text and toggles the browser's helper views: any text shows clearButton, and
 * empty text hides both clearButton and suggestionsView.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zenbebex.japanvpnpro.activity.BrowserActivity;

public final class SearchTextWatcher implements TextWatcher {
    public final BrowserActivity activity;

    public SearchTextWatcher(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Evaluated on every change; this watcher never makes suggestionsView visible, it only
        // hides it when the text becomes empty.
        boolean hasText = charSequence.length() > 0;
        if (hasText) {
            activity.clearButton.setVisibility(View.VISIBLE);
        } else {
            activity.clearButton.setVisibility(View.GONE);
            activity.suggestionsView.setVisibility(View.GONE);
        }
    }
}
