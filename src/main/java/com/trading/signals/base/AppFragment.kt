/*
 * Gives BaseFragment a second name, AppFragment, for the same generic type.
 */
package com.trading.signals.base

import androidx.viewbinding.ViewBinding

typealias AppFragment<VB> = BaseFragment<VB>
