/*
 * Reacts to a failed ad load by hiding the host's ad view and recording the failure on the host.
 * If the host has no ad view reference yet, it looks the view up by id first.
 */
package kr.teltevex.sound;

import android.view.View;

import kr.teltevex.edisonsound.R;

import net.daum.adam.publisher.AdView;
import net.daum.adam.publisher.impl.AdError;

class AdFailureHandler implements AdView.OnAdFailedListener {

    final SmartSound sound;

    AdFailureHandler(SmartSound sound) {
        this.sound = sound;
    }

    @Override
    public void OnAdFailed(AdError error, String msg) {
        if (sound.adView == null) {
            sound.adView = sound.findViewById(R.id.adview0);
        }
        sound.adView.setVisibility(View.INVISIBLE);
        sound.setAdFailed(true);
    }
}
