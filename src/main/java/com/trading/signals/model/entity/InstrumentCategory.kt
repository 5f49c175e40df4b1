/*
 * Lists the four categories used by instruments and events.
 */
package com.trading.signals.model.entity

enum class InstrumentCategory {
    CURRENCIES, CRYPTO, STOCKS, METALS
}
