package androidx.databinding;

/** TEMPORARY private-build copy of the merged mapper (helper me); never on the shared build. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.syledor.app_ui_base.DataBinderMapperImpl());
    addMapper(new com.syledor.me.DataBinderMapperImpl());
  }
}
