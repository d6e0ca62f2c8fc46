/*
 * Averages the last four nonzero amplitude readings held in a ring buffer. A zero reading returns
 * 0 and is not stored.
 */
package kr.teltevex.sound;

class Smoother {

    final SoundMeter meter;
    final int size = 4;
    float[] samples;
    int index;

    Smoother(SoundMeter meter) {
        this.meter = meter;
        samples = new float[size];
        index = 0;
    }

    final float smooth(float newValue) {
        if (newValue != 0) {
          // The index advances before storing, so slot 0 is first filled on the fourth reading.
          index++;
          if (index > samples.length - 1)
            index = 0;
          samples[index] = newValue;
          float average = 0;
          // Slots still at 0 count as the new value, so a first reading of 800 averages to 800
          // rather than 200.
          for (float sample : samples)
            average += sample == 0 ? newValue : sample;

          return average / samples.length;
        }
        return 0;
    }
}
