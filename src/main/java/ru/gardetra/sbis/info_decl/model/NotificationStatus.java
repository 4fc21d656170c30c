package ru.gardetra.sbis.info_decl.model;

/**
 * Статусы уведомления
 */
public enum NotificationStatus {
    /**
     * fromValue matches on these numbers, so each constant needs a distinct value.
     */
    DEFAULT(0),
    DELETING(1);

    public final int value;

    NotificationStatus(int value) {
        this.value = value;
    }

    /**
     * Получить статус по значению.
     * @param value значение
     * @return статус или null, если значение неизвестно
     */
    public static NotificationStatus fromValue(int value) {
        // Constants are scanned in declaration order, so if two shared a value the first one would
        // win.
        for (NotificationStatus status : NotificationStatus.values()) {
            if (status.getValue() == value) {
                return status;
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }
}
