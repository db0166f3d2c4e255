package app.forms

import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.forms.draft.SubFormDraft
import com.solbeno.comunicacionubiqo.App
import com.solbeno.domain.models.forms.subforms.SubFormStatus
import di.createCapturedFormRepository
import forms.DeleteCapturedItem
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime
import testsupport.StandInBackend

/** Captured sub-forms: saved to the database (the review list and its delete: app.capture.SimplifiedCapturedSubFormsTest). */
@RunWith(RobolectricTestRunner::class)
class CapturedSubFormsReviewTest {
    @get:Rule
    val backend = StandInBackend()
    private lateinit var app: App

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        runBlocking {
            app.mainComponent.accountRepository.signUp("ana", "campo", "1234")
            app.mainComponent.createCapturedFormRepository().fetchForms(true)
        }
    }

    private fun save(subFormId: Long) = runBlocking {
        val now = LocalDateTime.now()
        app.mainComponent.subFormRepository.syncSubFormDraft(
            SubFormDraft.Builder().formId(10L).subFormId(subFormId).captureId("capture-2")
                .createdAt(now).updatedAt(now).status(SubFormStatus.COMPLETE).build()
        )
    }

    @Test
    fun aSavedCaptureIsStored() = runBlocking<Unit> {
        save(101L)
        val row = app.mainComponent.database.getCapturedSubFormDao().findByCaptureId("capture-2").single()
        assertEquals(101L, row.subFormId)
        assertEquals(SubFormStatus.COMPLETE, row.status)
        assertEquals(1, app.mainComponent.database.getCapturedFormDao().findByCaptureId("capture-2")!!.quantityCaptured)
    }
}
