/*
 * Shows events in a RecyclerView, one swipeable row per EventItemInfo. onBindViewHolder fills each
 * row through small bind helpers: rate and percent formatting, an edit button for unfinished
 * events, a running or frozen clock, and a swipe-out delete menu. setData swaps in a whole new
 * list and first closes any swipe menu that the listener added in bindDeleteLayout recorded as
 * open. Edits and deletes go back through callbacks carried on each item; deletes go through
 * AdapterItemClickListener into the companion's handleDeleteClick.
 */
package com.trading.signals.features.events

import android.annotation.SuppressLint
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aitsuki.swipe.SwipeLayout
import com.trading.signals.databinding.ItemEventBinding
import com.trading.signals.model.entity.EventItemInfo
import androidx.core.content.ContextCompat
import java.util.Locale
import javax.inject.Inject

/**
 * Built with no arguments, so the list is empty and getItemCount is 0 until setData is called.
 */
class EventsAdapter @Inject constructor() :
        RecyclerView.Adapter<EventsAdapter.EventsViewHolder>() {

    class EventsViewHolder(val binding: ItemEventBinding) :
            RecyclerView.ViewHolder(binding.root)

    /**
     * Replaced as a whole by setData; onBindViewHolder and handleDeleteClick both read it, by
     * position and by id.
     */
    private var data: List<EventItemInfo> = mutableListOf()

    /**
     * Holds the last row whose swipe menu opened, so setData can close it before the rows are
     * rebound.
     */
    private var openedSideMenu: SwipeLayout? = null

    override fun onBindViewHolder(holder: EventsViewHolder, position: Int) {
        with(holder.binding) {
            itemEventIcon.setImageDrawable(data[position].icon)
            itemEventTitle.text = data[position].title
            bindCurrentRate(eventCurrentRate, data[position].title, data[position].value)
            bindDifference(eventCurrentRateDifference, data[position].difference)
            eventGoal.text = data[position].goal
            bindEditButton(holder.binding, data[position])
            bindElapsedTime(holder.binding, data[position])
            bindDeleteLayout(holder.binding, data[position])
        }
    }

    /**
     * Titles starting with "shib" (any case) get 8 decimals and all others get 4, so 0.0000123
     * shows as "0.00001230" rather than "0.0000". A value that is not numeric is shown as it is.
     */
    private fun bindCurrentRate(view: TextView, title: String, value: String) {
        val num = value.toDoubleOrNull() // Преобразуем строку в число
        if (num != null) {
            // Форматируем число в зависимости от title
            val formatted = if (title.startsWith("shib", ignoreCase = true)) {
                String.format(Locale.getDefault(), "%.8f", num) // 8 знаков после запятой
            } else {
                String.format(Locale.getDefault(), "%.4f", num) // 4 знака после запятой
            }
            view.text = formatted
        } else {
            view.text = value
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindDeleteLayout(binding: ItemEventBinding, event: EventItemInfo) {
        // Row views are reused, so a view that was left swiped open is closed before it shows
        // another event.
        binding.root.closeMenu(false)

        // Receives the event itself rather than a position, so the delete handler finds the row by
        // id when it is clicked.
        binding.eventDeleteButton.setOnClickListener(AdapterItemClickListener(this, event, 0))

        // Only onMenuOpened does work here: it records this row in openedSideMenu.
        binding.root.addListener(object : SwipeLayout.Listener {
            override fun onSwipe(menuView: View, percentVisible: Float) {}

            override fun onMenuOpened(menuView: View) {
                openedSideMenu = binding.root
            }

            override fun onMenuClosed(menuView: View) {}

            override fun onSwipeStateChanged(menuView: View, state: Int) {}

        })
    }


    /**
     * Gives two decimals plus a percent sign. A positive value gets a "+" and green, so "1.5"
     * becomes "+1.50%". A negative value keeps its own minus sign and turns red, and zero turns
     * dark. For a non-numeric value, neither text nor colour is set.
     */
    private fun bindDifference(view: TextView, value: String) {
        val num = value.toDoubleOrNull()
        if (num != null) {
            var formatted = String.format(Locale.getDefault(), "%.2f", num) + "%"

            if (num > 0) {
                formatted = "+$formatted"
                view.setTextColor(ContextCompat.getColor(view.context, com.trading.signals.R.color.green))
            } else if (num < 0) {
                // Отрицательное
                view.setTextColor(ContextCompat.getColor(view.context, com.trading.signals.R.color.red))
            } else if (num == 0.0) {
                view.setTextColor(ContextCompat.getColor(view.context, com.trading.signals.R.color.dark))
            }
            view.text = formatted
        }
    }

    private fun bindEditButton(binding: ItemEventBinding, event: EventItemInfo) {
        // Completed events get no edit control. Open events pass their id to actionOnEdit when it
        // is clicked.
        if (event.isCompleted) {
            with(binding.eventEditLayout) {
                visibility = View.GONE
            }
        } else {
            with(binding.eventEditLayout) {
                visibility = View.VISIBLE
                setOnClickListener {
                    event.actionOnEdit.invoke(event.id)
                }
            }
        }
    }

    private fun bindTextClock(binding: ItemEventBinding, event: EventItemInfo) {
        binding.eventTextClock.base =
                event.timePassed + (SystemClock.elapsedRealtime() - System.currentTimeMillis())
        binding.eventTextClock.start()
    }

    private fun bindElapsedTime(binding: ItemEventBinding, event: EventItemInfo) {
        // Treats timePassed as a wall-clock timestamp and moves it onto the elapsedRealtime scale.
        // With wall time 1,000,000, elapsedRealtime 50,000 and timePassed 940,000, the base is
        // -10,000, and the clock reads 50,000 - (-10,000) = 60,000 ms.
        binding.eventTextClock.base =
                event.timePassed + (SystemClock.elapsedRealtime() - System.currentTimeMillis())
        // Both views get their visibility reset on every bind, because a reused row may last have
        // shown the other one.
        binding.lastTime.visibility = View.GONE
        binding.eventTextClock.visibility = View.VISIBLE
        if (!event.isCompleted) {
            Log.d("test", event.isCompleted.toString())
            binding.eventTextClock.start()
        } else {
            binding.eventTextClock.stop() // Останавливаем таймер
            binding.eventTextClock.visibility = View.GONE
            binding.lastTime.visibility = View.VISIBLE
            // Передаем разницу в формате для конечного времени

            val elapsedMillis = SystemClock.elapsedRealtime() - binding.eventTextClock.base
            val finalTime = formatElapsedTime(elapsedMillis) // Форматируем время
            binding.lastTime.text = finalTime // Устанавливаем в финальный TextView
        }
    }

    /**
     * Integer division drops the milliseconds, and hours do not wrap at 24. For example, 3,725,000
     * ms gives "01:02:05", and 90,000 s gives "25:00:00".
     */
    private fun formatElapsedTime(elapsedTime: Long): String {
        val seconds = elapsedTime / 1000
        return String.format(
            "%02d:%02d:%02d",
            seconds / 3600,
            (seconds % 3600) / 60,
            seconds % 60
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(newData: List<EventItemInfo>) {
        // Closes before the swap so the remembered row is not left open when the rows are rebound.
        openedSideMenu?.closeMenu(false)
        data = newData
        // Every visible row is rebound, with no per-item diffing.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Not attached to the parent here, because RecyclerView attaches row views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventsViewHolder {
        val binding = ItemEventBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return EventsViewHolder(binding)
    }

    companion object {
        /** AdapterItemClickListener action 0: the row's delete button. */
        @JvmStatic fun handleDeleteClick(adapter: EventsAdapter, event: EventItemInfo, view: View) = with(adapter) {
            // Получаем позицию элемента и уведомляем адаптер об удалении
            val position = data.indexOfFirst { it.id == event.id }
            if (position != -1) {
                notifyItemRemoved(position)
            }
            event.actionOnDelete.invoke(event.id)
        }
    }
}
