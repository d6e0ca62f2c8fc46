/*
 * Click listener that forwards every click to onOkClick() on the DialogSound it holds.
 */
package kr.teltevex.sound;

import android.view.View;

class DialogOkListener implements View.OnClickListener {

    final DialogSound dialog;

    DialogOkListener(DialogSound dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.onOkClick();
    }
}
