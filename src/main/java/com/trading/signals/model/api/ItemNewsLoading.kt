/*
 * Stateless row type that shares the ItemNewsUI type with ItemNews.
 */
package com.trading.signals.model.api

class ItemNewsLoading : ItemNewsUI {
}
