package com.trading.signals.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.internal.managers.FragmentComponentManager

abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    /**
     * Set in onCreateView. It is kept after onDestroyView, so a late callback of the old view
     * (e.g. a global layout listener) still finds its views instead of failing.
     */
    lateinit var binding: VB
        private set

    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun initView()

    open fun attachToPresenter() {}

    /**
     * With no Hilt Gradle plugin to rewrite the fragments' bases, each @AndroidEntryPoint fragment
     * is injected here through its X_GeneratedInjector entry point.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        runCatching { Class.forName(javaClass.name + "_GeneratedInjector") }.getOrNull()
            ?.getMethod("inject" + javaClass.simpleName, javaClass)?.invoke(FragmentComponentManager(this).generatedComponent(), this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = createViewBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        attachToPresenter()
    }
}

/** This fragment's NavController, or null when it has none. */
fun Fragment.navController(): NavController? =
    try { NavHostFragment.findNavController(this) } catch (e: IllegalStateException) { null }
