package androidx.databinding;

/**
 * The mapper that the data-binding compiler generates for an app and that DataBindingUtil creates:
 * it hands the layouts on to the app's own mapper, com.quaterex.investing.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.quaterex.investing.DataBinderMapperImpl());
  }
}
