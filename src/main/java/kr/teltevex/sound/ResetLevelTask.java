/*
 * Runnable that restarts the meter statistics from the current needle level. It clears the graph,
 * sets peak, min and average and their texts to that level, and counts it as one sample.
 */
package kr.teltevex.sound;

class ResetLevelTask implements Runnable {

    final SoundView view;

    ResetLevelTask(SoundView view) {
        this.view = view;
    }

    @Override
    public void run() {
        this.view.graph.reset();
        this.view.peakLevel = this.view.minLevel =
            this.view.averageLevel = this.view.needleLevel;
        this.view.peakText = this.view.minText =
            this.view.averageText =
                Integer.toString(Math.round(this.view.needleLevel));
        this.view.sampleCount = 1;
    }
}
