/*
 * Ring buffer of up to 150 levels, each capped at 100, turned into a Path for SoundView's chart.
 * push() advances writeIndex before storing. buildPath() draws slots 0 to writeIndex - 1 until the
 * buffer wraps, then all 150 starting just past writeIndex. Geometry is computed from SoundView's
 * layout fields on the first buildPath() call only, so that call must follow SoundView's onDraw
 * layout.
 */
package kr.teltevex.sound;

import android.graphics.Path;

class WaveGraph {

  final SoundView view;
  final int capacity = 150; // number of points drawn in time graph
  final int maxLevel = 100;
  float[]   samples;
  int       writeIndex; // current data point index
  int       readIndex;
  float     graphWidth;
  float     graphHeight;
  float     baseY;    // bottom of graph, level 0
  float     startX;   // left edge of the graph
  float     stepX;    // graph width / capacity
  float     scaleY;   // graph height / 100
  boolean   needsLayout = true;
  boolean   wrapped     = false;
  Path      path        = new Path();

 WaveGraph(SoundView view) {
    this.view = view;
    samples = new float[capacity];
    writeIndex = 0;
    readIndex = 0;
  }

  /**
   * Empties the graph by index only; the stored sample values stay in the array.
   */
  final void reset() {
    readIndex = 0;
    writeIndex = 0;
    wrapped = false;
  }

  final void push(float level) {
    writeIndex++;
    if (writeIndex > (samples.length - 1)) {
      writeIndex = 0;
      wrapped = true;
    }
    samples[writeIndex] = Math.min(level, maxLevel);
  }

  final Path buildPath() {
    if (needsLayout) {
      graphWidth = view.chartBitmap.getWidth() * .9f;
      graphHeight = view.chartBitmap.getHeight();
      startX = view.landscape
         ? (view.viewWidth - graphWidth / .945f - view.density)
         : (view.viewWidth / 2) - graphWidth / 2f;

      baseY = view.landscape
         ? (view.centerY + view.chartBitmap.getHeight() - 3f * view.density)
         : (view.viewHeight - 2f * view.rowHeight * view.scale);

      stepX = graphWidth / samples.length;
      scaleY = graphHeight / 100f;
      // Shifts right by half a percent of the view width using integer division, e.g. 4 px on an
      // 800-px view.
      startX += view.viewWidth / 200;
      needsLayout = false;
    }

    path.reset();
    path.moveTo(startX, baseY);
    for (int i = 0; i < (wrapped ? capacity : writeIndex); i++) {
      if (i == 0 && wrapped) {
        // Starts just past the newest slot. For writeIndex 149 this gives 150, which the wrap
        // below turns into slot 0.
        readIndex = writeIndex + 1;
      }
      int idx = readIndex + i;  // plus the offset
      if (idx > (samples.length - 1)) {
        // Subtracting once is enough, since readIndex + i is at most writeIndex + 150.
        idx -= capacity;
      }
      if (i == 0) {
        // A second moveTo begins the line one step left of startX at the first sample's height, so
        // the earlier move to the baseline draws nothing.
        path.moveTo(startX - stepX, baseY - scaleY * samples[idx]);
      }
      path.lineTo(startX + i * stepX, baseY - scaleY * samples[idx]);
    }
    return path;
  }
}
