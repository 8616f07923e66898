package criteria;

import com.quaterex.investing.data.enums.CriteriaType;

import chart.HistogramBucket;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One row of the stock screener: a primary filter (country, exchange, sector, industry, equity type) with the key
 * chosen for it, or a range criterion with its bounds, their labels and its histogram. In the criteria search the
 * rows are headers (category names) or items.
 */
public class CriteriaItem implements Serializable {

    public enum ItemType {
        HEADER,
        ITEM
    }

    public ItemType itemType = ItemType.ITEM;
    public CriteriaType type;
    public String key;
    public String title;
    public String name;
    public boolean selected;
    public int count;

    // Range criteria: the chosen bounds and how they are shown.
    public double minValue;
    public double maxValue;
    public String minLabel;
    public String maxLabel;
    public String minText;
    public String maxText;
    // The results' sort value of a range criterion, less its direction: "column:" (the sort choices append "d").
    public String sortKey;

    // The histogram of a range criterion: bucket values, their labels and the bars.
    public ArrayList<Double> values;
    public ArrayList<String> labels;
    public ArrayList<HistogramBucket> entries;
}
