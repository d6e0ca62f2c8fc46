/*
 * Click listener that calls finish() on the DialogSound it holds, closing it on any click.
 */
package kr.teltevex.sound;

import android.view.View;

class DialogCloseListener implements View.OnClickListener {

    final DialogSound dialog;

    DialogCloseListener(DialogSound dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.finish();
    }
}
