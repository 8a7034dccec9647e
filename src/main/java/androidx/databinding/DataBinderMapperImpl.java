package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil creates: one module mapper per module whose
 * bindings are in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.syledor.app_ui_base.DataBinderMapperImpl());
    addMapper(new com.syledor.lib_authorization.DataBinderMapperImpl());
    addMapper(new com.syledor.lib_shopping_cart.DataBinderMapperImpl());
    addMapper(new com.syledor.lib_found.DataBinderMapperImpl());
    addMapper(new com.syledor.lib_auction.DataBinderMapperImpl());
    addMapper(new com.syledor.lib_home.DataBinderMapperImpl());
    addMapper(new com.syledor.me.DataBinderMapperImpl());
    addMapper(new com.syledor.rnglite.DataBinderMapperImpl());
  }
}
