// Stand-in for the chart library's ILineDataSet: the type data sets are handed around as.
package datasets;

public interface DataSetInterface {
}
