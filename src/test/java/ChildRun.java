/*
 * Runs, in a child JVM, the program paths that end in System.exit: main picks the scenario from
 * args[0], registers the chained dialog answers, then starts AppMain or Authorized as users do.
 * Each answer prints the window's class and texts through log, and the parent test matches those
 * lines. When the program does not end by itself, the closing sleep and exit code 3 make that
 * visible.
 */
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.function.Consumer;

import javax.swing.JComboBox;
import javax.swing.JPasswordField;

/**
 * The paths that end in System.exit, run in a child JVM that the tests start: the scenario
 * starts the program as its users do and answers its dialogs from a Timer, printing what it saw.
 */
public class ChildRun {

    /**
     * Wraps an action so it first prints the window class and all its texts on one line, with
     * newlines turned into '|', before acting.
     */
    static Consumer<Window> log(Consumer<Window> act) {
        return w -> {
            System.out.println("answered " + w.getClass().getName() + ": " + Gui.texts(w).replace('\n', '|'));
            act.accept(w);
        };
    }

    /**
     * Returns the first showing frame of the given type; finding none fails the scenario.
     */
    static <T extends Frame> T frame(Class<T> type) {
        for (Frame f : Frame.getFrames()) {
            if (type.isInstance(f) && f.isShowing()) return type.cast(f);
        }
        throw new AssertionError("no " + type);
    }

    static void close(Window w) {
        // Sends WINDOW_CLOSING on the event thread, as the title bar's close button does, so the
        // window's own close handling runs.
        Gui.edt(() -> w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING)));
    }

    public static void main(String[] args) throws Exception {
        switch (args[0]) {
        case "first-run":
            Gui.answer(Gui.is(MessageBox.class), log(Gui.press("OK")))
               .then(Gui.is(jDialogPerso.class), log(w -> {
                   JComboBox<?> lang = Gui.get(w, "jLanguage");
                   System.out.println("languages " + lang.getItemCount() + " " + lang.getSelectedItem());
                   Gui.press("OK").accept(w);
               }));
            // With no eco8.ini this is a first run: OK on the language prompt, then the settings
            // dialog reports its language count and selection.
            AppMain.main(args);
            break;
        case "exit": {
            AppMain.main(args);
            AppBase app = frame(AppBase.class);
            // Cancel must leave the window up, which is printed before the No answer that lets
            // Exit end the program.
            Gui.answer(Gui.showingText("Do you want to save it first?"), log(Gui.press("Cancel")));
            Gui.click(app, "jMenuExit");
            System.out.println("after cancel showing " + app.isShowing());
            Gui.answer(Gui.showingText("Do you want to save it first?"), log(Gui.press("No")));
            Gui.click(app, "jMenuExit");
            break;
        }
        case "close":
            AppMain.main(args);
            Gui.answer(Gui.showingText("Do you want to save it first?"), log(Gui.press("No")));
            close(frame(AppBase.class));
            break;
        case "cancel":
            Gui.answer(Gui.is(Authorized.class), log(Gui.press("Cancel")));
            Authorized.main(args);
            break;
        case "close-password":
            Gui.answer(Gui.is(Authorized.class), log(ChildRun::close));
            Authorized.main(args);
            break;
        case "init": {
            Gui.Answers a = Gui.answer(Gui.is(Authorized.class), log(w -> {
                   ((JPasswordField) Gui.get(w, "jPassword")).setText(args[1]);
                   Gui.press("OK").accept(w);
               }))
               .then(Gui.is(AppInit.class), log(Gui.press("Initialise the data files")))
               .then(Gui.is(MessageBox.class), log(Gui.press("OK")));
            Authorized.main(args);
            a.await();
            // Closing the AppInit frame ends the run through its EXIT_ON_CLOSE.
            System.out.println("closing " + frame(AppInit.class).getTitle());
            close(frame(AppInit.class));
            break;
        }
        default:
            throw new AssertionError(args[0]);
        }
        // When the program fails to exit, it prints "still running" after 20 seconds and exits
        // with code 3, so the parent can tell this from a normal end.
        Thread.sleep(20000);
        System.out.println("still running");
        System.exit(3);
    }
}
