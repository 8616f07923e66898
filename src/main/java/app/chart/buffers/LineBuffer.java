/*
 * Writes an (x index, value × phaseY) pair into positions for each of the first ceil(entryCount ×
 * phaseX) entries, two floats per point, then rewinds the write index.
 */
package app.chart.buffers;

import entries.HistogramBucket;
import com.github.mikephil.charting_old.data.LineData;

public class LineBuffer extends AbstractBuffer<LineData> {

  public LineBuffer(int size) {
    super(size);
  }

  protected void addPoint(float x, float y) {
    positions[index++] = x;
    positions[index++] = y;
  }

  public void feedLine(LineData data) {
    final int entrySize = (int)Math.ceil(data.getEntryCount() * phaseX);

    for (int i = 0; i < entrySize; i++) {
      final HistogramBucket e = data.getEntry(i);
      addPoint(e.getXIndex(), e.getValue() * phaseY);
    }

    resetIndex();
  }
}
