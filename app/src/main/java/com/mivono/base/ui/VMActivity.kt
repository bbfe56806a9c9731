package com.mivono.base.ui

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.mivono.base.vm.BaseViewModel

/** A bound activity with a view model of viewModelClass, made on first use and kept by the activity. */
abstract class VMActivity<B : ViewDataBinding, VM : BaseViewModel> : BaseActivity<B>() {
    abstract val viewModelClass: Class<VM>

    val viewModel: VM by lazy { ViewModelProvider(this)[viewModelClass] }
}
