/*
 * Carries the state of a sharing session as seen by the initiating device: session start, the
 * current display and display count, the lists of system actions and gestures, and the stream
 * quality settings. The class overrides only toString, so equality is by identity, and two models
 * with identical fields are not equal.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep

import java.util.Date

import ru.gardetra.sbis.mobile.system_actions.generated.ActionOs
import ru.gardetra.sbis.mobile.system_actions.generated.ActionSwipe

/**
 * The no-argument constructor sets sessionStartTime to the moment of construction through Date()
 * and starts with display 0 of 0. It gives each instance its own empty mutable lists, and defaults
 * to HIGH quality with automatic quality selection turned on.
 */
@Keep
class InitiatorInfoModel
(
    /**
     * Информация об устройстве-инициаторе.
     */
    @Keep var sessionStartTime: Date // Дата начала сессии шаринга.
    ,
    @Keep var currentDisplay: Int // Текущий дисплей устройства.
    ,
    @Keep var displayCount: Int // Количество дисплеев.
    ,
    @Keep var acceptorActionList: ArrayList<ActionOs> // Список системных действий.
    ,
    @Keep var acceptorSwipeList: ArrayList<ActionSwipe> // Список жестов.
    ,
    @Keep var streamQuality: VideoStreamingQuality // Качество стрима, применяемое на ведомом устройстве.
    ,
    @Keep var autoStreamQualityEnabled: Boolean // Включен ли автоматический выбор качества стрима.
)
{
    //----------------------------------------------------------------------------------------
    // Constructor
    //----------------------------------------------------------------------------------------

    @Keep constructor() : this(
            sessionStartTime = Date()
            ,
            currentDisplay = 0
            ,
            displayCount = 0
            ,
            acceptorActionList = ArrayList<ActionOs>()
            ,
            acceptorSwipeList = ArrayList<ActionSwipe>()
            ,
            streamQuality = VideoStreamingQuality.HIGH
            ,
            autoStreamQualityEnabled = true
    )

    //----------------------------------------------------------------------------------------
    // String representation
    //----------------------------------------------------------------------------------------

    override fun toString(): String {
        // The lists are printed through ArrayList.toString, so every action and swipe element
        // appears in the output.
        return StringBuilder()
            .append("InitiatorInfoModel{")
            .append("sessionStartTime=").append(sessionStartTime)
            .append(",currentDisplay=").append(currentDisplay)
            .append(",displayCount=").append(displayCount)
            .append(",acceptorActionList=").append(acceptorActionList)
            .append(",acceptorSwipeList=").append(acceptorSwipeList)
            .append(",streamQuality=").append(streamQuality)
            .append(",autoStreamQualityEnabled=").append(autoStreamQualityEnabled)
            .append("}")
            .toString()
    }
}
