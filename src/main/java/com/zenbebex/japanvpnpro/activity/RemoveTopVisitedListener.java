/*
 * Removes one entry from the stored top-visited list when a dialog button is clicked, then asks
 * the browser activity to reload its list.
 */
package com.zenbebex.japanvpnpro.activity;

import android.content.DialogInterface;

import com.zenbebex.japanvpnpro.model.TopVisitedModel;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

public final class RemoveTopVisitedListener implements DialogInterface.OnClickListener {
    public final BrowserActivity.TopVisitedHandler owner;
    public final int index;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BrowserActivity activity = this.owner.activity;
        TopVisitedModel model = (TopVisitedModel)activity.topVisitedList.get(this.index);
        int index = -1;
        ArrayList<TopVisitedModel> defaultList = new ArrayList<>();
        // Reading with an empty default means a missing key gives zero loop passes, which leaves
        // index at -1 so nothing is written.
        List<TopVisitedModel> storedList = Paper.book().read("topvisistedmodal",defaultList);

        for(int i = 0; i < storedList.size(); ++i) {
            // Matching is by title, not by the displayed index, and only the first match is
            // removed. For example, stored titles A, B, C with B shown gives index 1, and A, C is
            // written back.
            if (model.getTitle().equals(storedList.get(i).getTitle())) {
                index = i;
                break;
            }
        }

        if (index != -1) {
            storedList.remove(index);
           Paper.book().write("topvisistedmodal", storedList);
            activity.reloadTopVisited();
        }

    }

    public RemoveTopVisitedListener(BrowserActivity.TopVisitedHandler owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
