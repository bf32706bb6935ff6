/*
 * Starts MainActivity under Robolectric and waits for the config answer. It then prints every
 * visible text of the screen and of any dialog over it, along with dataIsLoaded, and draws the
 * screen into a PNG.
 */
package com.zenvefen.zedfde;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvefen.zedfde.UI.MainActivity;
import com.zenvefen.zedfde.data.MainVariables;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The README's start command (not one of the tests): the app starts under Robolectric as Android
 * starts it, and what the launcher screen shows is printed and saved to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppRun {

    @Test
    public void start() throws Exception {
        MainActivity main = launch(MainActivity.class);
        // Unlike readConfig, the flag is not reset first, so this waits only while the request
        // still runs, and the value printed afterwards is not 0.
        idleUntil(() -> MainVariables.dataIsLoaded != 0);
        System.out.println("Launcher screen " + main.getClass().getSimpleName() + " shows:");
        View screen = main.getWindow().getDecorView();
        printTexts(screen);
        // getLatestDialog can return a dialog that was already dismissed, hence the isShowing
        // check.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("and over it a dialog:");
            printTexts(dialog.getWindow().getDecorView());
        }
        System.out.println("MainVariables.dataIsLoaded = " + MainVariables.dataIsLoaded);
        // The bitmap takes the decor view's laid-out size, and native graphics mode is what makes
        // draw produce real pixels. The file path is relative to the working directory, and its
        // target folder has to exist.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start-screen.png");
    }

    /**
     * Walks the tree depth-first, skips any view that is not shown together with all its children,
     * and prints only non-empty texts.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
