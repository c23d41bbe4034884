/*
 * An end-to-end run of Device against a server started by LocalBackend. The test feeds a
 * newline-separated script of tap, type, shot and quit commands through a BufferedReader. It
 * captures what Device prints and checks the order of the screens: SplashActivity first,
 * LoginActivity before HomeActivity, and a program title printed after HomeActivity. It also
 * checks that the screenshot file was written. NATIVE graphics mode lets views be drawn to real
 * pixels for the shot.
 */
package device

import di.LocalBackend
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.io.StringReader
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The start: the launcher's splash, then login and home by typed commands, and a picture. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
class StartTest {

    @Test
    fun typedCommandsReachLoginAndHome() {
        val server = LocalBackend.start()
        val shot = File.createTempFile("home", ".png")
        // One command per line. The type commands fill the login fields by view id, and shot
        // writes the screen to the temporary file.
        val script = listOf(
            "tap Continuar",
            "type id/login_mail camila.fuentes@correo.example",
            "type id/login_pass Cordillera.2025",
            "tap id/login_button",
            "shot ${shot.path}",
            "quit"
        ).joinToString("\n")
        val printed = ByteArrayOutputStream()
        val console = System.out
        // System.out is swapped for a UTF-8 PrintStream that flushes automatically. The finally
        // block restores the console and stops the server even if the run throws.
        System.setOut(PrintStream(printed, true, "UTF-8"))
        try {
            Device().run(BufferedReader(StringReader(script)))
        } finally {
            System.setOut(console)
            server.stop()
        }

        val screens = printed.toString("UTF-8")
        val activities = "cl.ned.firestream.presentation.view.activities."
        val home = screens.indexOf("activity ${activities}HomeActivity")
        assertTrue(screens.startsWith("start ${activities}SplashActivity"))
        // A missing HomeActivity makes home -1 and the range empty. So this assertion needs both
        // screens, with LoginActivity before HomeActivity.
        assertTrue(screens.indexOf("activity ${activities}LoginActivity") in 0 until home)
        // The search starts at HomeActivity's line, so the program title must appear after the
        // home screen is printed.
        assertTrue(screens.indexOf("\"Mañanas en Familia\"", home) > home)
        assertTrue(shot.length() > 0)
        shot.delete()
    }
}
