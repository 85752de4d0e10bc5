/*
 * Dialog click listener that ignores the dialog and which button was pressed, so a click does
 * nothing.
 */
package com.zenbebex.japanvpnpro.activity;

import android.content.DialogInterface;

public final class NoOpDialogListener implements android.content.DialogInterface.OnClickListener {
    public NoOpDialogListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
