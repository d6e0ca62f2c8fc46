/*
 * Custom View that draws an analog sound meter. It shows a meter bitmap, a needle turned by the
 * current dB level, optional peak, min and average markers, and the numeric level. Below these
 * sits either a dB reference list or a time chart drawn by WaveGraph. SoundMeter feeds readings
 * through setLevel(), which updates the statistics and pushes to the graph. onDraw() computes its
 * layout once, on its first call, from the canvas size and SmartSound's static screen fields, then
 * draws every frame from these fields. A touch on the toggle button flips and saves the chart
 * mode, and a long click on the center wheel schedules ResetLevelTask. WaveGraph and
 * ResetLevelTask read and write the package-visible fields directly.
 */
package kr.teltevex.sound;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kr.teltevex.edisonsound.R;

public class SoundView extends View implements View.OnLongClickListener, View.OnTouchListener {
  private final int          colorWhite     = 0xffffffff;
  private final int          colorBlack     = 0xff000000;
  private String[]           dbLabels;
  private Context            context;
  private Bitmap             meterBitmap;
  private Bitmap             needleBitmap;
  private Bitmap             wheelBitmap;
  Bitmap                     chartBitmap;
  private Bitmap             textButtonBitmap;
  private Bitmap             chartButtonBitmap;
  private final int          colorDark      = 0xff222222;  // text color
  private final int          colorDarkRed   = 0xffd00000;  // marker color
  private final Paint        paint;
  float                      density;
  /**
   * Latest dB level; drawScale() may clamp it in place, which also changes the needle drawn on the
   * next frame.
   */
  float                      needleLevel    = 0f;
  int                        viewWidth, viewHeight;
  float                      peakLevel      = 0f;
  /**
   * Starts high so a later lower reading replaces it; setLevel() only lowers it when the reading
   * is not a new peak.
   */
  float                      minLevel       = 200f;
  float                      averageLevel   = 0f;
  private String             levelText      = "";
  String                     peakText       = "";
  String                     minText        = "";
  String                     averageText    = "";
  private float              centerX;
  float                      centerY;
  private float              availableHeight;
  float                      rowHeight;
  private int                rowCount;
  /**
   * Number of readings folded into averageLevel; used as the weight of the old average.
   */
  int                        sampleCount    = 0;
  WaveGraph                  graph          = new WaveGraph(this);
  /**
   * Multiplier for text sizes and offsets, chosen during the onDraw layout.
   */
  float                      scale          = 1.0f;
  private final float        baseScale      = 1.7f;
  boolean                    landscape      = false;
  /**
   * Margin from computeMargin(); it also moves the pivot of the upside-down rotation and the
   * mirrored hit tests in onTouch.
   */
  private int                graphOffset    = 0;
  /**
   * Cleared after the first onDraw layout and never set again in this class, so layout values are
   * computed once.
   */
  private boolean            needsLayout    = true;
  /**
   * Width of the unit text at its size, used to center the level number together with its unit.
   */
  private float              unitWidth      = 0;
  private String             titleText      = "";

  public SoundView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Pixels per millimetre: dpi over 25.4 mm per inch, e.g. 320 dpi gives about 12.6. onDraw may
    // replace it using the physical screen length.
    density = getContext().getResources().getDisplayMetrics().densityDpi / 25.4f;

    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    this.context = context;
    meterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.meter_sound);
    needleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.needle_sound);
    wheelBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.wheel);
    chartBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.chart_sound);
    textButtonBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.button_text);
    chartButtonBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.button_chart);
    // Thirteen row labels, indexed in drawScale() by the row number k + i.
    dbLabels = new String[13];
    dbLabels[0] = (String) this.context.getText(R.string.db20_msg);
    dbLabels[1] = (String) this.context.getText(R.string.db30_msg);
    dbLabels[2] = (String) this.context.getText(R.string.db40_msg);
    dbLabels[3] = (String) this.context.getText(R.string.db50_msg);
    dbLabels[4] = (String) this.context.getText(R.string.db60_msg);
    dbLabels[5] = (String) this.context.getText(R.string.db70_msg);
    dbLabels[6] = (String) this.context.getText(R.string.db80_msg);
    dbLabels[7] = (String) this.context.getText(R.string.db90_msg);
    dbLabels[8] = (String) this.context.getText(R.string.db100_msg);
    dbLabels[9] = (String) this.context.getText(R.string.db110_msg);
    dbLabels[10] = (String) this.context.getText(R.string.db120_msg);
    dbLabels[11] = (String) this.context.getText(R.string.db130_msg);
    dbLabels[12] = (String) this.context.getText(R.string.db180_msg);

    // The view handles its own touches and long clicks; onTouch decides which presses reach the
    // long click.
    setOnTouchListener(this);
    setOnLongClickListener(this);
    setFocusable(true);
  }

  private int computeMargin(boolean landscape, int w, int h) {
    // Large screens always get 90. Other screens pick by the longer side, with thresholds at 480
    // and 1192 and larger margins in portrait, e.g. portrait 1280x720 gives 100.
    int max = w > h ? w : h;
    if (landscape) { // landscape
      if (!SmartSound.isLargeScreen) {
        if (max >= 1192)
          return 64;
        else if (max > 480)
          return 48;
        else
          return 32;
      }
      else
        return 90;
    }
    else { // portrait
      if (! SmartSound.isLargeScreen) {
        if (max >= 1192)
          return 100;
        else if (max > 480)
          return 75;
        else
          return 50;
      }
      else
        return 90;
    }
  }

  private void toggleChart() {
    // Flips the static chart flag and lets SmartSound update its mode. It then stores the flag
    // under "issoundchart" with a synchronous commit(). The next onDraw shows the new mode.
    SmartSound.isSoundChart = !SmartSound.isSoundChart;
    SmartSound.updateChartMode();
    SharedPreferences.Editor ed = PreferenceManager.getDefaultSharedPreferences(context).edit();
    ed.putBoolean("issoundchart", SmartSound.isSoundChart);
    ed.commit();
  }

  // draw the dB reference list and mark the row of the current level
  private void drawScale(Canvas canvas) {
    // With 7 rows or fewer, k = 1 skips the first label so rows start one band higher; this also
    // keeps k + i within the 13 labels.
    int k = rowCount <= 7 ? 1 : 0;
    int adjust = 0;
    // Portrait-only nudges of the marker and labels, in steps of 2 * density pixels.
    // screenLengthMm tells apart devices that share a resolution.
    if (! landscape) {
      if (viewHeight == 1280 && viewWidth == 800)
        adjust = 2;
      else if (viewHeight == 800 && viewWidth == 480 && SmartSound.screenLengthMm > 90f)
        adjust = 1;
      else if (viewHeight == 854 && viewWidth == 480 && SmartSound.screenLengthMm < 90f)
        adjust = -1;
    }

    // Clamps into the range the visible rows cover and writes the result back into needleLevel.
    // Example: with k = 0 and rowCount = 13 the range is 20..149, so 15 becomes 20.
    if (needleLevel < (k * 10 + 20))
      needleLevel = k * 10 + 20;
    else if (needleLevel >= (k + rowCount) * 10 + 20)
      needleLevel = (k + rowCount) * 10 + 20 - 1;

    paint.setColor(colorDark);
    paint.setTextSize(scale * rowHeight);
    // Rows are drawn bottom-up: row i sits i * (rowCount + 1) / rowCount scaled row heights above
    // the base, spreading rowCount rows over rowCount + 1 heights.
    for (int i = 0; i < rowCount; i++) {
      // The row whose 10 dB band holds the level gets a red arrow and red text, e.g. 57.3 gives
      // (int)(37.3 / 10) = 3, so with k = 0 the fourth row.
      if ((int) ((needleLevel - 20) / 10) == k + i) {
        paint.setColor(colorDarkRed);
        if (landscape)
          canvas.drawText("\u25b6",
             viewWidth / 2 + 2.5f * density,
             centerY + meterBitmap.getHeight() / 2 - (i * rowHeight * scale * (rowCount + 1)) / rowCount - 5f * density, paint);
        else
          canvas.drawText("\u25b6",
             2.2f * density * scale + 2f * density * adjust,
             viewHeight - (i * rowHeight * scale * (rowCount + 1)) / rowCount - (((rowCount == 13) && viewHeight > 1200 ? 5f * density : 3f * density) * scale), paint);
      }

      if (landscape)
        canvas.drawText(dbLabels[k + i],
           viewWidth / 2 + 2.5f * density + paint.measureText("\u25b6"),
           meterBitmap.getHeight() / 2 + centerY - (i * rowHeight * scale * (rowCount + 1)) / rowCount - 5f * density, paint);
      else
        canvas.drawText(dbLabels[k + i],
           2.2f * density * scale + 2f * density * adjust + paint.measureText("\u25b6"),
           viewHeight - (i * rowHeight * scale * (rowCount + 1)) / rowCount - (((rowCount == 13) && viewHeight > 1200 ? 5f * density : 3f * density) * scale), paint);

      // Restores the text color so that only the marked row is red.
      if ((int) ((needleLevel - 20) / 10) == k + i)
        paint.setColor(colorDark);
    }
  }

  /**
   * Draws two reset-hint lines, the chart background, the time labels and WaveGraph's path. In
   * landscape the hints sit about three quarters across and the chart to the right of the meter;
   * in portrait both are centered under the meter.
   */
  private void drawChart(Canvas canvas) {
    paint.setColor(colorBlack);
    paint.setTextSize(2.2f * density * scale);

    if (landscape) {
      canvas.drawText(context.getString(R.string.reset_msg_0),
         viewWidth / 1.35f - paint.measureText(context.getString(R.string.reset_msg_0)) / 2f,
         centerY / 1.5f, paint);
      canvas.drawText(context.getString(R.string.reset_msg_1),
         viewWidth / 1.35f - paint.measureText(context.getString(R.string.reset_msg_1)) / 2f,
         centerY / 1.5f + 2.8f * density * scale, paint);
      canvas.drawBitmap(chartBitmap,
         viewWidth - chartBitmap.getWidth() - 1f * density,
         centerY - 3f * density, null);
    }
    else {
      canvas.drawText(context.getString(R.string.reset_msg_0),
         centerX - paint.measureText(context.getString(R.string.reset_msg_0)) / 2f,
         centerY + (meterBitmap.getHeight() /
                    (viewHeight > 1000 ? 1.5f : 1.8f)), paint);
      canvas.drawText(context.getString(R.string.reset_msg_1),
         centerX - paint.measureText(context.getString(R.string.reset_msg_1)) / 2f,
         centerY + (meterBitmap.getHeight() /
                   (viewHeight > 1000 ? 1.5f : 1.8f)) +
                    2.8f * density * scale, paint);
      canvas.drawBitmap(chartBitmap,
         centerX - chartBitmap.getWidth() / 2,
         viewHeight - rowHeight * scale * 2f - chartBitmap.getHeight(), null);
    }

    // time graduations
    paint.setTextSize(0.75f * rowHeight * scale);
    if (landscape) {
      canvas.drawText("0 Sec", viewWidth - chartBitmap.getWidth() * .98f,
         centerY + chartBitmap.getHeight() + rowHeight - 2f * density, paint);
      canvas.drawText("15 Sec", viewWidth - chartBitmap.getWidth() * .55f,
         centerY + chartBitmap.getHeight() + rowHeight - 2f * density, paint);
      canvas.drawText("30 Sec",
         viewWidth - chartBitmap.getWidth() * .06f - paint.measureText("30 Sec"),
         centerY + chartBitmap.getHeight() + rowHeight - 2f * density, paint);
    }
    else {
      canvas.drawText("0 Sec", centerX - chartBitmap.getWidth() / 2,
         viewHeight - 1.2f * rowHeight * scale, paint);
      canvas.drawText("15 Sec", centerX - paint.measureText("15 Sec") / 2f,
        viewHeight - 1.2f * rowHeight * scale, paint);
      canvas.drawText("30 Sec",
        centerX + chartBitmap.getWidth() / 2 - paint.measureText("30 Sec"),
        viewHeight - 1.2f * rowHeight * scale, paint);
    }
    paint.setColor(colorDarkRed);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(2f);
    // The path comes from WaveGraph, whose first call fixes its geometry from this view's layout
    // fields.
    canvas.drawPath(graph.buildPath(), paint);
    // Restoring width and fill style matters because onDraw reuses this paint, and drawText with
    // STROKE would outline the text.
    paint.setStrokeWidth(1f);
    paint.setStyle(Paint.Style.FILL);
  }

  /**
   * Peak and min use else-if, so a reading that sets a new peak never lowers min. For example, a
   * first reading of 50 makes peak 50 while min stays 200 with empty text, and only a later 45
   * sets min.
   */
  protected void setLevel(float level) {
    this.needleLevel = level;
    this.levelText = Integer.toString(Math.round(level));
    if (level > peakLevel) {
      peakLevel = level;
      peakText = Integer.toString(Math.round(level));
    }
    else if (level < minLevel) {
      minLevel = level;
      minText = Integer.toString(Math.round(level));
    }

    // Energy average: old average and new level become powers, the old one weighted by
    // sampleCount, then back to dB. E.g. count 1, average 60, level 70 gives 10 * log10((10^6 +
    // 10^7) / 2) ≈ 67.4, not 65. At count 0 the average equals the level.
    averageLevel = (float) (10 * Math.log10((sampleCount *
       Math.pow(10, averageLevel / 10f) + Math.pow(10, level / 10f)) /
      (sampleCount + 1)));
    averageText = Integer.toString(Math.round(averageLevel));
    sampleCount++;

    // The rounded level goes to the graph, which caps it at 100.
    graph.push(Math.round(this.needleLevel));
  }

  /**
   * The first call lays out; every call then draws meter, needle, markers, wheel, level and unit,
   * and the chart or scale. The wheel is drawn after the needle and markers so it covers their
   * ends at the center.
   */
  @Override
  public void onDraw(Canvas canvas) {
    if (needsLayout) {
      // Landscape is used only on large screens whose length is unknown (0 or less) or at least
      // 150 mm; everything else is portrait.
      if (SmartSound.isLargeScreen && (! (SmartSound.screenLengthMm < 150f && SmartSound.screenLengthMm > 0f))) { //landscape
        // The longer canvas side is taken as the width whatever the canvas orientation.
        viewWidth = Math.max(canvas.getWidth(), canvas.getHeight());
        viewHeight = Math.min(canvas.getWidth(), canvas.getHeight());
        // With a known length, density becomes pixels per millimetre along the long side, e.g.
        // 1280 px over 200 mm gives 6.4.
        if (SmartSound.screenLengthMm > 1f) density = viewWidth / SmartSound.screenLengthMm;
        graphOffset = computeMargin(true, viewWidth, viewHeight);
        centerX = viewWidth / 3.7f;
        centerY = (viewHeight + graphOffset) / 2.1f;
        landscape = true;
        // A 1024-pixel-wide landscape screen gets scale 1.3 and a higher meter center instead of
        // the base scale.
        if (viewWidth != 1024) {
          scale = baseScale;
        }
        else {
          centerY = viewHeight / 2.5f;
          scale = 1.3f;
        }
        // In landscape the rows use nearly the full height beside the meter; in portrait only the
        // height below the meter.
        availableHeight = viewHeight - 11f * density;
      } else { //portrait
        viewWidth = Math.min(canvas.getWidth(), canvas.getHeight());
        viewHeight = Math.max(canvas.getWidth(), canvas.getHeight());
        if (SmartSound.screenLengthMm > 1f) density = viewHeight / SmartSound.screenLengthMm;
        // One device model gets a fixed scale of 1.45.
        if (Build.MODEL.equals("Nexus 7"))
          scale = 1.45f;

        graphOffset = computeMargin(false, viewWidth, viewHeight);
        centerX = viewWidth / 2;
        centerY = meterBitmap.getHeight() / 2 + (4 * density + graphOffset) * scale;
        landscape = false;
        availableHeight = viewHeight - (centerY + meterBitmap.getHeight() / 2) - 4f * density;
      }
      // Swaps in the larger _tab bitmaps when the meter is narrower than 59% of the short side,
      // e.g. under 425 px on a 720-px side. centerY and availableHeight above were computed from
      // the first bitmap.
      if (meterBitmap.getWidth() < Math.min(canvas.getWidth(), canvas.getHeight()) * .59f) {
        meterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.meter_sound_tab);
        needleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.needle_sound_tab);
        wheelBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.wheel_tab);
      }
      // Aims for rows of 2.6 mm, clamped to 6..13, e.g. 40 mm of space gives 15 and then 13 rows.
      rowCount = (int) (availableHeight / (2.6f * density));
      rowCount = rowCount > 13 ? 13 : rowCount < 6 ? 6 : rowCount;
      rowHeight = availableHeight / (rowCount + 1);
      // A 1024-pixel portrait screen longer than 170 mm takes the base scale and a fixed 2.6 mm
      // row. Elsewhere rows are capped at 3 mm, and capping shifts the meter 2 mm down.
      if (! landscape && (Math.max(viewWidth, viewHeight) == 1024) && SmartSound.screenLengthMm > 170f) {
        scale = baseScale;
        rowHeight = 2.6f * density;
        centerY += 5f * density;
      } else if (rowHeight > 3f * density) {
        rowHeight = 3f * density;
        centerY += 2f * density;
      }

      titleText = "< " + context.getString(R.string.app_name) + " >";
      paint.setTextSize(4f * density * scale);
      unitWidth = paint.measureText(" dB");
      // Stroke width for the marker lines drawn below.
      paint.setStrokeWidth(1.5f);
      needsLayout = false;
    }

    // Upside-down mode rotates the frame 180 degrees about a pivot lowered by half of graphOffset;
    // onTouch mirrors touches through the same pivot.
    if (SmartSound.isUpsideDown) {
      canvas.save();
      canvas.rotate(180, viewWidth / 2, (viewHeight + graphOffset) / 2);
    }

    // meter background
    canvas.drawBitmap(meterBitmap,
       centerX - meterBitmap.getWidth() / 2,
       centerY - meterBitmap.getHeight() / 2, null);

    // needle
    canvas.save();
    // Turns 1.8 degrees clockwise per dB from the bitmap's drawn orientation, e.g. 50 dB turns it
    // 90 degrees.
    canvas.rotate((needleLevel * 180f) / 100f, centerX, centerY);
    canvas.drawBitmap(needleBitmap,
      centerX - needleBitmap.getWidth() / 2,
      centerY - needleBitmap.getHeight() / 2, null);
    canvas.restore();

    if (! SmartSound.isUpsideDown) {
      paint.setTextSize(4.5f * density * scale);
      paint.setColor(colorDark);
      canvas.drawText(titleText,
          viewWidth / 2 - paint.measureText(titleText) / 2f,
          6.7f * density, paint);
    }

    if (peakLevel > minLevel + 10) {  // draw peak, min and average markers only once the range exceeds 10 dB
      paint.setTextSize(3.2f * density * scale);
      canvas.save();
      // Markers turn by (level - 70) * 1.8 degrees, so a 70 dB marker stands straight up and 60 dB
      // leans 18 degrees left.
      canvas.rotate(((peakLevel - 70f) * 180f) / 100f, centerX, centerY);
      paint.setColor(colorBlack);
      canvas.drawText(peakText,
        centerX - paint.measureText(peakText) / 2f,
        centerY - meterBitmap.getHeight() / 2.1f, paint);
      paint.setColor(Color.RED);
      canvas.drawLine(centerX, centerY - wheelBitmap.getHeight() / 2.7f,
        centerX, centerY - meterBitmap.getHeight() / 2.1f, paint);
      canvas.restore();

      canvas.save();
      canvas.rotate(((minLevel - 70f) * 180f) / 100f, centerX, centerY);
      paint.setColor(colorBlack);
      canvas.drawText(minText,
        centerX - paint.measureText(minText) / 2f,
        centerY - meterBitmap.getHeight() / 2.1f, paint);
      paint.setColor(Color.RED);
      canvas.drawLine(centerX, centerY - wheelBitmap.getHeight() / 2.7f,
        centerX, centerY - meterBitmap.getHeight() / 2.1f, paint);
      canvas.restore();

      canvas.save();
      canvas.rotate(((averageLevel - 70f) * 180f) / 100f, centerX, centerY);
      paint.setColor(colorBlack);
      // The average label and line sit slightly farther out than the peak and min ones.
      canvas.drawText(averageText,
        centerX - paint.measureText(averageText) / 2f,
        centerY - meterBitmap.getHeight() / 2.05f, paint);
      paint.setColor(Color.RED);
      canvas.drawLine(centerX, centerY - wheelBitmap.getHeight() / 2.7f,
        centerX, centerY - meterBitmap.getHeight() / 2.05f, paint);
      canvas.restore();
    }

    // center wheel
    canvas.drawBitmap(wheelBitmap,
       centerX - wheelBitmap.getWidth() / 2,
       centerY - wheelBitmap.getHeight() / 2, null);

    // level
    paint.setColor(colorWhite);
    paint.setTextSize(6.5f * density * scale);
    // The number is moved left by half its width plus unitWidth so that it and the unit drawn at
    // centerX sit about centered.
    canvas.drawText(levelText,
       centerX - (paint.measureText(levelText) + unitWidth) / 2, centerY + meterBitmap.getHeight() / 4.5f, paint);

    // units
    paint.setTextSize(density * 4 * scale);
    canvas.drawText("  dB", centerX, centerY + meterBitmap.getHeight() / 4.5f,
       paint);

    // the toggle button and the chart or scale are hidden while calibrating
    if (! SmartSound.isCalibrating)
      if (SmartSound.isSoundChart) {
        // The text button uses the toggle spot, with a height offset from chartButtonBitmap that
        // matches the hit box in onTouch.
        canvas.drawBitmap(textButtonBitmap,
          centerX + (meterBitmap.getWidth() - textButtonBitmap.getWidth()) / 2,
          centerY + meterBitmap.getHeight() / 2 - chartButtonBitmap.getHeight() * 1.3f, null);

        drawChart(canvas);
      }
      else {
        canvas.drawBitmap(chartButtonBitmap,
          centerX + (meterBitmap.getWidth() - chartButtonBitmap.getWidth()) / 2,
          centerY + meterBitmap.getHeight() / 2 - chartButtonBitmap.getHeight() * 1.3f, null);

        drawScale(canvas);
      }

    if (SmartSound.isUpsideDown) {
      // Pairs with the save made before the upside-down rotation.
      canvas.restore();
    }
  }

  public boolean onLongClick(View v) {
    // Runs the reset 1.5 s later on a Handler bound to the current thread's looper. Returning true
    // marks the long click handled.
    new Handler().postDelayed(new ResetLevelTask(this), 1500);
    return true;
  }

  /**
   * Only ACTION_DOWN is handled. Returning false over the wheel lets the view's own handling
   * detect the long click. Returning true elsewhere consumes the event, so long presses there do
   * nothing. Other events go on to the view's own handling, so a release before the long-press
   * timeout cancels it.
   */
  @Override
  public boolean onTouch(View view, MotionEvent event) {
    int action = event.getAction();
    float x = event.getX();
    float y = event.getY();
    switch (action) {
      case MotionEvent.ACTION_DOWN : {
        // touches on the center wheel are left to the long click
        if (! SmartSound.isUpsideDown) {
          // Only presses outside the wheel square are tested against the button. The hit box spans
          // the button's width at the meter's right edge, from 1.2 to 0.2 button heights above the
          // meter bottom.
          if (! ((x > (centerX - wheelBitmap.getWidth() / 2) && x < (centerX + wheelBitmap.getWidth() / 2))
             && (y > (centerY - wheelBitmap.getHeight() / 2) && y < (centerY + wheelBitmap.getHeight() / 2)))) {
            if ((x > centerX + (meterBitmap.getWidth() - chartButtonBitmap.getWidth()) / 2
               && x < centerX + (meterBitmap.getWidth() + chartButtonBitmap.getWidth()) / 2)
               && (y > (meterBitmap.getHeight() / 2 + centerY) - chartButtonBitmap.getHeight() * 1.2f
               && y < (meterBitmap.getHeight() / 2 + centerY) - chartButtonBitmap.getHeight() * .2f)) {
              toggleChart();
            }
          } else
            return false;
        } else { // 180 degree rotation
          // Upside down, each touch is mirrored through the rotation pivot: x becomes viewWidth -
          // x and y becomes viewHeight + graphOffset - y.
          if (landscape) {
            if (! ((x > viewWidth - centerX - wheelBitmap.getWidth() / 2 && x < viewWidth - centerX + wheelBitmap.getWidth() / 2)
               && (y > viewHeight + graphOffset - centerY - wheelBitmap.getHeight() / 2 && y < viewHeight + graphOffset - centerY + wheelBitmap.getHeight() / 2))) {
              if ((x > (viewWidth - (centerX + meterBitmap.getWidth() / 2 + chartButtonBitmap.getWidth() / 2))
                 && x < (viewWidth - (centerX + meterBitmap.getWidth() / 2 - chartButtonBitmap.getWidth() / 2)))
                 && (y > (viewHeight + graphOffset - centerY - meterBitmap.getHeight() / 2 + chartButtonBitmap.getHeight() * .2f)
                 && y < viewHeight + graphOffset - centerY - meterBitmap.getHeight() / 2 + chartButtonBitmap.getHeight() * 1.2f)) {
                toggleChart();
              }
            } else
              return false;
          } else {
            // Portrait uses centerX unmirrored because viewWidth - centerX nearly equals centerX
            // when centerX is half the width.
            if (! ((x > (centerX - wheelBitmap.getWidth() / 2) && x < (centerX + wheelBitmap.getWidth() / 2))
               && (y > (viewHeight + graphOffset - centerY - wheelBitmap.getHeight() / 2)
               && (y < viewHeight + graphOffset - centerY + wheelBitmap.getHeight() / 2)))) {
              if ((x > (centerX - (meterBitmap.getWidth() / 2 + chartButtonBitmap.getWidth() / 2))
                 && x < (centerX - (meterBitmap.getWidth() / 2 - chartButtonBitmap.getWidth() / 2)))
                 && (y > (viewHeight + graphOffset - centerY - meterBitmap.getHeight() / 2 + chartButtonBitmap.getHeight() * .2f)
                 && y < viewHeight + graphOffset - centerY - meterBitmap.getHeight() / 2 + chartButtonBitmap.getHeight() * 1.2f)) {
                toggleChart();
              }
            } else
              return false;
          }
        }
      }
      // Falls through to returning true, so a press outside the wheel is consumed whether or not
      // it hit the button.
      break;
      default :
        return false;
    }
    return true;
  }
}
