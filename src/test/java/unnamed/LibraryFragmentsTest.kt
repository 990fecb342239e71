/*
 * Checks several small pieces in one test on a bare ComponentActivity: a background-location
 * permission step, a deferred completed from outside, a runnable that resumes a suspended
 * coroutine, and a singleton Bounds that must survive Java serialization as the same instance.
 */
package unnamed

import android.Manifest
import androidx.activity.ComponentActivity
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LibraryFragmentsTest {
    @Test fun fragmentsDoWhatTheirCodeSays() {
        val act = Robolectric.buildActivity(ComponentActivity::class.java).create().get()
        var finished = 0
        val pb = PermissionBuilder(act) { finished++ }
        pb.specialPermissions += BackgroundLocationRequest.BACKGROUND
        val task = BackgroundLocationRequest(pb)
        // Without fine location granted, the request must finish the builder at once (finished
        // becomes 1) and ask for nothing.
        task.request()
        assertEquals(1, finished)
        assertNull(shadowOf(act).lastRequestedPermission)
        shadowOf(act.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Once fine location is granted, the request must ask for the background permission alone
        // and not finish again.
        task.request()
        assertEquals(1, finished)
        assertEquals(listOf(BackgroundLocationRequest.BACKGROUND), shadowOf(act).lastRequestedPermission.requestedPermissions.toList())

        val receiver = DeferredCoroutine<Int>(EmptyCoroutineContext, true)
        receiver.resumeWith(Result.success(42))
        assertEquals(42, runBlocking { receiver.await() })

        var resumed = false
        // withTimeout fails the test if run() never resumes the suspended continuation within 1000
        // ms.
        runBlocking { withTimeout(1000) { suspendCancellableCoroutine<Unit> { ResumeRunnable(Dispatchers.Unconfined, it).run() }; resumed = true } }
        assertTrue(resumed)

        assertEquals(PlatformImplementations.IMPLEMENTATIONS.defaultBounds().size(), Bounds.size())
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).writeObject(Bounds) }.toByteArray()
        // Deserializing must give back the same Bounds instance, not a copy.
        assertSame(Bounds, ObjectInputStream(bytes.inputStream()).readObject())
    }
}
