/*
 * Supplies the SBIS error stub content, ignoring the given context and mapping the clickable
 * error-details string to the entity's update action.
 */
package errorstub

import android.content.Context
import ru.gardetra.sbis.design.stubview.R
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.list.base.domain.stub.UnknownErrorEntity

class SbisErrorStubContent(
    val entity: UnknownErrorEntity,
) : (Context) -> Any? {

    override fun invoke(p0: Context): Any? {
        return StubViewCase.SBIS_ERROR.getContent(
            mapOf(
                R.string.design_stub_view_sbis_error_details_clickable to entity.updateAction,
            )
        )
    }
}
