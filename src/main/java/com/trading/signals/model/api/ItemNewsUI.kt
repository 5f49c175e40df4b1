/*
 * Empty common type that lets ItemNews and ItemNewsLoading share one list.
 */
package com.trading.signals.model.api

interface ItemNewsUI {
}
