package com.solbeno.data.source.local.db

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.WriteTask
import app.vision.telemetry.RoomCoroutines
import com.solbeno.domain.models.forms.FormStatus
import com.solbeno.domain.models.forms.subforms.SubFormStatus
import elviren.CapturedFormEntity
import elviren.CapturedSubFormEntity
import evidence.photo.CalneVex
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import photodb.PhotoDao
import photodb.StatusUpdateTask
import photodb.TransferUpdateTask

/** The app's Room database on Robolectric's SQLite, through the DAOs as the repositories use them. */
@RunWith(RobolectricTestRunner::class)
class AppDataBaseTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val start = LocalDateTime.of(2026, 12, 14, 9, 30)

    @Test
    fun storesACapturedFormWithItsSubFormsAndReadsThemBack() = runBlocking {
        val db = AppDataBase.getInstance(context)
        assertSame(db, AppDataBase.getInstance(context))
        val forms = db.getCapturedFormDao()
        val subForms = db.getCapturedSubFormDao()

        // A new capture of form 10 with its first two sub-forms, as SubFormRepository stores a draft.
        forms.insert(CapturedFormEntity(10, "Inspección", "cap-1", 0, 2, "", start, 0, FormStatus.INCOMPLETE, start))
        subForms.insert(
            CapturedSubFormEntity(100, "Fachada", 10, "cap-1", "", "", 19.4, -99.1, start, start, SubFormStatus.NOT_STARTED, 1, 3)
        )
        subForms.insert(
            CapturedSubFormEntity(101, "Firma", 10, "cap-1", "", "", 19.4, -99.1, start, start, SubFormStatus.NOT_STARTED, 2, 5)
        )
        val later = start.plusMinutes(5)
        subForms.updateCapturedValue(later, 19.5, -99.2, SubFormStatus.COMPLETE, 100, "cap-1")
        forms.addCaptured(1, later, 10, "cap-1")
        assertEquals(1, forms.updateStatus(FormStatus.COMPLETE, 10, "cap-1"))

        val form = forms.findByCaptureId("cap-1")!!
        assertEquals(FormStatus.COMPLETE, form.status)
        assertEquals(1, form.quantityCaptured)
        assertEquals(start, form.captureStartDate)
        assertEquals(later, form.lastUpdateDate)
        assertEquals(listOf(form), forms.findInactiveByStatuses(FormStatus.COMPLETE, FormStatus.UPLOAD_FAILED).filter { it.captureId == "cap-1" })

        val stored = subForms.findByCaptureId("cap-1").sortedBy { it.order }
        assertEquals(listOf(100L, 101L), stored.map { it.subFormId })
        assertEquals(SubFormStatus.COMPLETE, stored[0].status)
        assertEquals(later, stored[0].updateDated)
        assertEquals(19.5, stored[0].latitude, 0.0)
        assertEquals(stored[1], subForms.findSubForm(101, "cap-1", ""))

        // Once sent, the capture and its sub-forms leave the database.
        assertEquals(2, subForms.syncSubForm("cap-1"))
        assertEquals(1, forms.syncSubForm("cap-1"))
        assertNull(forms.findByCaptureId("cap-1"))
        assertTrue(subForms.findByCaptureId("cap-1").isEmpty())
    }

    @Test
    fun tracksAPhotoEvidenceUploadInItsTable() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(context, AppDataBase::class.java).build()
        try {
            val evidence = db.getConfigDao() as PhotoDao
            val photo = CalneVex("ph-1", "file:///evidence/ph-1.jpg", "", 19.4, -99.1, start, "", "", 0, 0, 0, "", "UNKNOWN")
            assertTrue(evidence.insertEvidenceRoom(photo) > 0)

            // The uploader's steps: transfer id and key, status, progress, then the accepted upload.
            RoomCoroutines.execute(evidence.db, TransferUpdateTask(evidence, "42", "evidence/ph-1.jpg", "ph-1", 1))
            RoomCoroutines.execute(evidence.db, StatusUpdateTask(evidence, "IN_PROGRESS", "42", 1))
            RoomCoroutines.execute(evidence.db, WriteTask(evidence, 512, 1024, 50, "42", 5))
            assertEquals(50, evidence.getUploadTransferById("42")!!.completed)
            assertEquals(listOf("ph-1"), evidence.getUploadList().map { it.photoId })

            RoomCoroutines.execute(evidence.db, StatusUpdateTask(evidence, "COMPLETED", "42", 0))
            val uploaded = evidence.getUpload("ph-1")!!
            assertEquals("evidence/ph-1.jpg", uploaded.s3Key)
            assertEquals("COMPLETED", uploaded.status)
            assertEquals(100, uploaded.completed)
            assertTrue(evidence.getUploadList().isEmpty())
        } finally {
            db.close()
        }
    }
}
