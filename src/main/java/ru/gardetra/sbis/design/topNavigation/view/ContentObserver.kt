/*
 * Acts as a Kotlin property delegate that holds the top navigation content and rebuilds the view
 * through the controller whenever a different content is assigned. Assignment goes through
 * setValue, which stores the content and calls onChange. onChange inflates the layout and fills
 * the view parts used by the content's subtype, then has the controller update views, refresh
 * state and publish the content. Large-title content also starts two counter collectors in the
 * controller's publishScope, and the next change cancels them.
 */
package ru.gardetra.sbis.design.topNavigation.view

import androidx.core.view.isVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationImage

/**
 * Used with the by keyword; the controller supplies the view, the coroutine scope and the shared
 * state that each change writes into.
 */
internal class ContentObserver(currentValue: SbisTopNavigationContent, val controller: SbisTopNavigationController)
    : ReadWriteProperty<Any?, SbisTopNavigationContent> {
    /**
     * Writing this field directly skips the view rebuild, which only setValue triggers.
     */
    var value: SbisTopNavigationContent = currentValue

    /**
     * Held only so that the next content change can cancel these collectors.
     */
    private var accentedCounterJob: Job? = null
    private var unaccentedCounterJob: Job? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): SbisTopNavigationContent = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: SbisTopNavigationContent) {
        // Equal content is ignored, so reassigning the same value neither inflates the layout
        // again nor restarts the collectors.
        if (this.value == value) return
        this.value = value
        onChange(value)
    }

    private fun onChange(value: SbisTopNavigationContent) {
        // Cancelling first stops collectors of the previous content from writing its counters into
        // the new layout; only the large-title branch starts new ones.
        accentedCounterJob?.cancel()
        unaccentedCounterJob?.cancel()
        with(controller) {
            sbisTopNavigationView.inflateLayout(content)
            sbisTopNavigationView.leftContent.counterContainer?.setOnClickListener {
                showCounterListener?.onCounterClicked()
            }
            when (val content = content) {
                is SbisTopNavigationContent.LargeTitle -> {
                    sbisTopNavigationView.titleView?.setValue(content.title.getString(context()))
                    sbisTopNavigationView.collapsedTitleView.text = content.title.getString(context())
                    sbisTopNavigationView.subtitleView?.text = content.subtitle?.getString(context())
                    sbisTopNavigationView.subtitleView?.isVisible = content.subtitle != null
                    sbisTopNavigationView.titleRightIcon?.text = content.icon?.character.toString()
                    sbisTopNavigationView.titleRightIcon?.isVisible = content.icon != null
                    sbisTopNavigationView.titleRightIcon?.setOnClickListener {
                        content.icon?.onClick?.onClicked(controller)
                    }
                    // The current values are applied at once, so the counters show numbers before
                    // either collector receives anything.
                    sbisTopNavigationView.largeTitleCounter?.accentedCounter = content.accentedCounter.value
                    sbisTopNavigationView.largeTitleCounter?.unaccentedCounter = content.unaccentedCounter.value
                    setCountersValue(content.accentedCounter.value, content.unaccentedCounter.value)

                    // Each collector passes only its own counter by named argument and runs on the
                    // main dispatcher because it touches views.
                    this@ContentObserver.accentedCounterJob = controller.publishScope.launch(Dispatchers.Main) {
                        content.accentedCounter.collect {
                            controller.setCountersValue(accentedValue = it)
                        }
                    }
                    this@ContentObserver.unaccentedCounterJob = controller.publishScope.launch(Dispatchers.Main) {
                        content.unaccentedCounter.collect {
                            controller.setCountersValue(unaccentedValue = it)
                        }
                    }
                }

                is SbisTopNavigationContent.SmallTitle -> {
                    sbisTopNavigationView.titleView?.setValue(content.title.getString(context()))
                    sbisTopNavigationView.collapsedTitleView.text = content.title.getString(context())
                    sbisTopNavigationView.subtitleView?.text = content.subtitle?.getString(context())
                    sbisTopNavigationView.subtitleView?.isVisible = content.subtitle != null
                    sbisTopNavigationView.setImage(content.image)
                    sbisTopNavigationView.titleRightIcon?.text = content.icon?.character.toString()
                    sbisTopNavigationView.titleRightIcon?.isVisible = content.icon != null
                    sbisTopNavigationView.titleRightIcon?.setOnClickListener {
                        content.icon?.onClick?.onClicked(controller)
                    }
                }

                is SbisTopNavigationContent.SmallTitleListContent -> {
                    // The list's title is set only when the list is empty; when there are entries,
                    // these lines leave the title views untouched.
                    if (content.model.list.isEmpty()) {
                        sbisTopNavigationView.titleView?.setValue(content.model.title)
                        sbisTopNavigationView.collapsedTitleView.text = content.model.title
                    }
                    sbisTopNavigationView.subtitleView?.text = content.model.subtitle
                    sbisTopNavigationView.subtitleView?.isVisible = true
                    // An explicit image takes priority; otherwise the photo data of every list
                    // entry, in list order, forms the image, so an empty list gives an empty photo
                    // set.
                    if (content.image != null) {
                        sbisTopNavigationView.setImage(content.image)
                    } else {
                        sbisTopNavigationView.setImage(
                            SbisTopNavigationImage.Photos(content.model.list.map { it.photoData }))
                    }
                }

                is SbisTopNavigationContent.Tabs -> {
                    sbisTopNavigationView.tabsView?.apply {
                        setOldToolbarDesign(controller.isOldToolbarDesign())
                        // A tab change marks the title position for recalculation and requests a
                        // layout, so the title can be placed again on the next layout pass.
                        setOnTabsChangedListener {
                            controller.needUpdateTitlePosition = true
                            requestLayout()
                        }
                        setTabs(content.tabs)
                        // The check keeps repeated content changes from registering the same click
                        // listener more than once.
                        if (!hasOnTabClickListener(onTabClickListener)) {
                            addOnTabClickListener(onTabClickListener)
                        }
                    }
                }
                is SbisTopNavigationContent.Logo -> {
                    sbisTopNavigationView.logoView?.apply {
                        // A logo type overrides both icon and title; without it, the icon and the
                        // title each fall back to their attribute defaults independently.
                        if (content.logoType != null){
                            setType(content.logoType)
                        } else {
                            if (content.logoIcon != null){
                                setIcon(content.logoIcon)
                            } else {
                                setDefaultAttrIcon()
                            }
                            if (content.logoTitle != null){
                                setTitle(content.logoTitle)
                            } else {
                                setDefaultAttrTitle()
                            }
                        }
                    }
                }
                else -> Unit
            }
            // These steps run for every content kind, including kinds with no branch above; the
            // content is published last, after the views and state are updated.
            updateAllViews()
            refreshState()
            contentChanges.tryEmit(content)
        }
    }
}
