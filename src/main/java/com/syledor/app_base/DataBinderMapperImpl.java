package com.syledor.app_base;

/**
 * This module's mapper: like data_base, it holds no binding layouts, so it maps what that
 * module's mapper maps (none) and names only the "_all" variable.
 */
public class DataBinderMapperImpl extends com.syledor.data_base.DataBinderMapperImpl {
}
