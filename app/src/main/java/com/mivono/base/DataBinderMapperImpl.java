package com.mivono.base;

/**
 * The base module's binding mapper. Its one layout, __loading, has a view binding (LoadingBinding), so it lists no
 * data binding layout, like the base adapters' mapper.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
