package androidx.databinding;

/**
 * The application-level mapper that DataBindingUtil looks up: it merges the modules' mappers, whose
 * collectDependencies bring in the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.wy.fc.main.DataBinderMapperImpl());
    addMapper(new com.wy.fc.home.DataBinderMapperImpl());
    addMapper(new com.wy.fc.home.inew.DataBinderMapperImpl());
  }
}
