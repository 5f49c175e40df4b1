/*
 * Describes an onboarding page by Android resource ids for its image, header and text, not by the
 * loaded drawable or strings.
 */
package com.trading.signals.model.entity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class OnboardInfo(@DrawableRes val icon:Int,
                       @StringRes val header:Int,
                       @StringRes val text: Int

)
