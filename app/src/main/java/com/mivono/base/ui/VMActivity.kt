package com.mivono.base.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.mivono.data_core.exceptions.ClientException
import androidx.lifecycle.ViewModelProvider
import com.mivono.base.vm.BaseViewModel

/** A bound activity with a view model of viewModelClass, made on first use and kept by the activity. */
abstract class VMActivity<B : ViewDataBinding, VM : BaseViewModel> : BaseActivity<B>() {
    abstract val viewModelClass: Class<VM>

    /**
     * The activity's ViewModelStore outlives recreation, so the same view model comes back after
     * rotation.
     */
    val viewModel: VM by lazy { ViewModelProvider(this)[viewModelClass] }

    /** A failed request of the view model: an expired sign-in (401) or a failure the user is told of. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Failures arrive only while the activity is started; any exception other than a
        // ClientException with code 401 goes to handleFailure.
        viewModel.exceptions.observe(this) { if ((it as? ClientException)?.code == 401) handleTokenExpired() else handleFailure(it) }
    }
}
