/*
 * Reads microphone loudness through a MediaRecorder that writes to /dev/null, and turns its peak
 * amplitude into a smoothed, calibrated dB value for a SoundView. start() builds and starts the
 * recorder only when none exists; any failure releases it and shows a toast. update() is meant to
 * be called repeatedly. It reads getLevel(), converts the reading to decibels, applies the
 * calibration fields on SmartSound and shows calibration readouts in DialogSound while
 * calibrating. It then sets the view's level and requests a redraw with postInvalidate(), which
 * may be used off the UI thread. setView() must come before any update() with a positive level,
 * since soundView is used without a null check.
 */
package kr.teltevex.sound;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Build;
import android.widget.Toast;

import java.io.IOException;
import java.text.DecimalFormat;

import kr.teltevex.edisonsound.R;

public class SoundMeter {

    private Context context;
    private MediaRecorder recorder = null;
    /**
     * One smoother per meter, so its four-reading history is kept across stop() and start()
     * cycles.
     */
    private Smoother smoother = new Smoother(this);
    private SoundView soundView;

    public SoundMeter(Context context) {
        this.context = context;
    }

    private String formatAmount(int amount) {
        // Values of 1000 and above get grouping separators from the default locale, e.g. 12345
        // becomes "12,345" where commas are used; smaller values print plainly.
        return amount < 1000 ? Integer.toString(amount) : new DecimalFormat("#,###").format(amount);
    }

    /**
     * Releasing and clearing the recorder lets the next start() try again.
     */
    private void showMicError() {
        if (recorder != null) recorder.release();
        recorder = null;
        Toast.makeText(context, context.getString(R.string.mic_error), Toast.LENGTH_LONG).show();
    }

    public void start() {
        if (recorder == null) {
            try {
                // The setters run in the order MediaRecorder requires: source, format, encoder and
                // file, then prepare() and start(). The output goes to /dev/null because this
                // class only reads getMaxAmplitude().
                recorder = new MediaRecorder();
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                recorder.setOutputFile("/dev/null");
                recorder.prepare();
                recorder.start();
            }
            catch (IllegalStateException ex) {
                // Every failure path ends in showMicError(), which leaves recorder null.
                ex.printStackTrace();
                showMicError();
            }
            catch (IOException ex) {
                ex.printStackTrace();
                showMicError();
            }
            catch (Exception ex) {
                ex.printStackTrace();
                showMicError();
            }
        }
    }

    public void setView(SoundView view) {
        soundView = view;
    }

    public void stop() {
        String model = Build.MODEL;
        // Calling stop() with no recorder does nothing.
        if (recorder != null) {
          try {
                // If stop() throws, the recorder is released and cleared, so start() makes a new one.
                recorder.stop();

                // on these models the recorder is dropped without calling release()
              if ( model.equals("PC36100") ||  
                       model.equals("Desire HD") ||
                       model.equals("001HT") ||
                       model.equals("T-Mobile G2") ||
                       model.equals("HTC Desire Z") ||
                       model.equals("HTC Vision"))
                  recorder = null;
              else {
                  recorder.release();
                  recorder = null;
              }
            } catch (IllegalStateException e) {
                e.printStackTrace();
                recorder.release();
                recorder = null;
            } catch (Exception e) {
                e.printStackTrace();
                recorder.release();
                recorder = null;
          }
        }
    }

    public void update() {
        float level = getLevel();
        if (level > 0) {
          // Amplitude becomes dB relative to 1, e.g. an amplitude of 1000 gives 20 * log10(1000) =
          // 60.
          float db = (float) (20 * Math.log10(level));
          // The slope correction stretches the distance from calibrationBase, e.g. db 60, base 50
          // and slope 0.2 give 60 + 10 * 0.2 = 62. It applies only when base is positive and slope
          // is nonzero.
          if (SmartSound.calibrationBase > 0 && SmartSound.calibrationSlope != 0f)
             db += ((db - SmartSound.calibrationBase) * SmartSound.calibrationSlope);

          if (SmartSound.isCalibrating) {
             // Only amplitudeText is checked; dbText is used whenever amplitudeText is non-null.
             // The readout shows the raw amplitude and the pre-offset dB with the offset beside
             // it, e.g. "(62 -3) dB".
             if (DialogSound.amplitudeText != null) {
                DialogSound.amplitudeText.setText(formatAmount((int) level));
                DialogSound.dbText.setText(context.getString(R.string.sound_db2) +
                  " = (" + Integer.toString(Math.round(db)) +
                  (SmartSound.calibrationOffset >= 0 ? " +" : " ") + Integer.toString(SmartSound.calibrationOffset) + ") dB");
             }
          }
          // The offset is added after the readout, so in that example the view receives 59.
          db += SmartSound.calibrationOffset;
          soundView.setLevel(db);
          soundView.postInvalidate();
        }
    }

    public float getLevel() {
        // getMaxAmplitude() gives the peak since the previous call, which then goes through the
        // smoother. With no recorder this returns 0 without touching the smoother, so update()
        // draws nothing.
        return recorder != null ?
           smoother.smooth(recorder.getMaxAmplitude()) : 0f;
    }
}
