package androidx.databinding;

/**
 * Generated per app: the mapper that DataBindingUtil instantiates. It hands every lookup on to the
 * app module's mapper and, through its dependencies, to the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.talnomex.driver.DataBinderMapperImpl());
  }
}
