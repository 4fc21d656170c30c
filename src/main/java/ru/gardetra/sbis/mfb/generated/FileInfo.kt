/*
 * Describes one file entry with its id, name, path, size text, type, selection state and deletable
 * flag, all mutable properties set either one by one after the no-argument constructor or together
 * through the full one. Equality and hashing cover all seven fields.
 */
package ru.gardetra.sbis.mfb.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
class FileInfo {
    /**
     * Each instance made with the no-argument constructor gets a fresh random id, so two default
     * entries differ in equality unless one id is reassigned.
     */
    var id: UUID = UUID.randomUUID()

    var name: String = ""

    var path: String = ""

    var size: String = ""

    var fileType: FileType = FileType.FILE

    /**
     * Defaults to SELECTED for entries built without arguments.
     */
    var isSelected: SelectionState = SelectionState.SELECTED

    var isDeletable: Boolean = false

    constructor() {}

    constructor(
        id: UUID,
        name: String,
        path: String,
        size: String,
        fileType: FileType,
        isSelected: SelectionState,
        isDeletable: Boolean
    ) {
                this.id = id
        this.name = name
        this.path = path
        this.size = size
        this.fileType = fileType
        this.isSelected = isSelected
        this.isDeletable = isDeletable
    }

    override fun equals(other: Any?): Boolean {
        if (other !is FileInfo) {
            return false
        }

        return id == other.id && name == other.name && path == other.path && size == other.size && fileType == other.fileType && isSelected == other.isSelected && isDeletable == other.isDeletable
    }

    /**
     * Folds the fields in the same order as equals, starting at 17 and multiplying by 31 before
     * each add, so equal entries hash alike; changing a field after putting the entry in a hash
     * set changes its hash.
     */
    override fun hashCode(): Int {
        var result = 17
                result = 31 * result + id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + fileType.hashCode()
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + isDeletable.hashCode()
        return result
    }

    override fun toString(): String {
        var result = String()
        result += "FileInfo{"
        result += "id=${id}"
        result += ",name=${name}"
        result += ",path=${path}"
        result += ",size=${size}"
        result += ",fileType=${fileType}"
        result += ",isSelected=${isSelected}"
        result += ",isDeletable=${isDeletable}"
        result += "}"
        return result
    }
}
