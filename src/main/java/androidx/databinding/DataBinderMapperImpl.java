package androidx.databinding;

/**
 * The app-level merged mapper that the data binding compiler writes; DataBindingUtil instantiates
 * it by this name. It hands out the app's own mapper, which lists its library dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new fi.raltetec.mobiilikiho.DataBinderMapperImpl());
  }
}
