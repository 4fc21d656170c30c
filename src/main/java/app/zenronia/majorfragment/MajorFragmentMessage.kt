package app.zenronia.majorfragment

/**
 * Сообщение исполнителя главного экрана редьюсеру (см. Message в сторе главного экрана).
 */
internal interface MajorFragmentMessage
