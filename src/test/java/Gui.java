import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Helpers of the GUI tests: the program's private fields, its modal dialogs answered from a
 * javax.swing.Timer, and child JVMs for the paths that end in System.exit.
 */
final class Gui {
    /** The folder that holds AppInit.class, where the program keeps its data. */
    static final File HOME = new File("target/classes");

    private Gui() {
    }

    @SuppressWarnings("unchecked")
    static <T> T get(Object o, String name) {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }

    /** Runs r on the event thread and waits for it, modal dialogs included. */
    static void edt(Runnable r) {
        if (SwingUtilities.isEventDispatchThread()) {
            r.run();
            return;
        }
        try {
            SwingUtilities.invokeAndWait(r);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw new AssertionError(e.getCause());
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static void click(Object o, String button) {
        AbstractButton b = get(o, button);
        edt(b::doClick);
    }

    static void text(Object o, String field, String value) {
        JTextField t = get(o, field);
        edt(() -> t.setText(value));
    }

    static String text(Object o, String field) {
        return ((JTextField) get(o, field)).getText();
    }

    /** Paints c as the screen would; a renderer that cannot show a value throws here. */
    static void paint(Component c) {
        java.awt.image.BufferedImage im = new java.awt.image.BufferedImage(800, 600,
                java.awt.image.BufferedImage.TYPE_INT_RGB);
        edt(() -> c.paint(im.getGraphics()));
    }

    /** The focus listeners' turn when c loses the focus, as the focus manager gives it. */
    static void focusLost(java.awt.Component c) {
        FocusEvent e = new FocusEvent(c, FocusEvent.FOCUS_LOST);
        edt(() -> {
            for (FocusListener l : c.getFocusListeners()) l.focusLost(e);
        });
    }

    /** The key listeners' turn when a key is released over c. */
    static void keyReleased(java.awt.Component c) {
        KeyEvent e = new KeyEvent(c, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_0, '0');
        edt(() -> {
            for (KeyListener l : c.getKeyListeners()) l.keyReleased(e);
        });
    }

    /** A press on the tab, as the mouse gives it: the tab is selected, then AppBase's handler runs. */
    static void pressTab(AppBase app, int i) {
        JTabbedPane tp = get(app, "jTabbedPane1");
        edt(() -> {
            java.awt.Rectangle r = tp.getBoundsAt(i);
            tp.dispatchEvent(new MouseEvent(tp, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0,
                    r.x + r.width / 2, r.y + r.height / 2, 1, false, MouseEvent.BUTTON1));
        });
    }

    /** Every label and button text of a window, for the assertions. */
    static String texts(Component c) {
        StringBuilder b = new StringBuilder();
        if (c instanceof JLabel) b.append(((JLabel) c).getText()).append('\n');
        if (c instanceof AbstractButton) b.append(((AbstractButton) c).getText()).append('\n');
        if (c instanceof Container) {
            for (Component k : ((Container) c).getComponents()) b.append(texts(k));
        }
        return b.toString();
    }

    static <T extends Component> T find(Component c, Class<T> type, Predicate<T> match) {
        if (type.isInstance(c) && match.test(type.cast(c))) return type.cast(c);
        if (c instanceof Container) {
            for (Component k : ((Container) c).getComponents()) {
                T t = find(k, type, match);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Clicks the button of that text in the window, after the Timer's turn has ended. */
    static Consumer<Window> press(String button) {
        return w -> {
            AbstractButton b = find(w, AbstractButton.class, x -> button.equals(x.getText()));
            if (b == null) throw new AssertionError("no button " + button + " in " + texts(w));
            SwingUtilities.invokeLater(b::doClick);
        };
    }

    /** Picks the file in the window's file chooser and approves it. */
    static Consumer<Window> choose(File f) {
        return w -> {
            JFileChooser ch = find(w, JFileChooser.class, x -> true);
            SwingUtilities.invokeLater(() -> {
                ch.setSelectedFile(f);
                ch.approveSelection();
            });
        };
    }

    static Predicate<Window> is(Class<?> type) {
        return w -> type.isInstance(w);
    }

    static Predicate<Window> holding(Class<? extends Component> type) {
        return w -> find(w, type, x -> true) != null;
    }

    static Predicate<Window> showingText(String text) {
        return w -> texts(w).contains(text);
    }

    /**
     * Answers, in order, the windows that the steps match, each once, from a Timer; seen keeps
     * the texts of each window answered.
     */
    static final class Answers {
        final List<String> seen = new ArrayList<>();
        private final List<Predicate<Window>> matches = new ArrayList<>();
        private final List<Consumer<Window>> acts = new ArrayList<>();
        private final List<Window> done = new ArrayList<>();
        private final Timer timer = new Timer(50, e -> step());

        Answers then(Predicate<Window> match, Consumer<Window> act) {
            matches.add(match);
            acts.add(act);
            timer.start();
            return this;
        }

        private void step() {
            if (seen.size() == matches.size()) return;
            for (Window w : Window.getWindows()) {
                if (w.isShowing() && !done.contains(w) && matches.get(seen.size()).test(w)) {
                    done.add(w);
                    int i = seen.size();
                    seen.add(w.getClass().getName() + ": " + texts(w));
                    acts.get(i).accept(w);
                    if (seen.size() == matches.size()) timer.stop();
                    return;
                }
            }
        }

        /** Waits until every step has been answered. */
        Answers await() {
            long end = System.currentTimeMillis() + 20000;
            while (seen.size() < matches.size() && System.currentTimeMillis() < end) sleep(50);
            timer.stop();
            if (seen.size() < matches.size()) throw new AssertionError("unanswered, seen " + seen);
            edt(() -> { });
            return this;
        }
    }

    static Answers answer(Predicate<Window> match, Consumer<Window> act) {
        return new Answers().then(match, act);
    }

    /** Presses the button of that text in the print dialog, once it shows. */
    static Answers printDialog(String button) {
        return answer(w -> w.getClass().getName().equals("sun.print.ServiceDialog"), press(button));
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Customises the program as File > Customise does (the dialog's OK), which also installs the
     * English language: dat/eco8.ini, the bundle, the report templates and the help page.
     */
    static void install(String price, String unit) {
        edt(() -> {
            jDialogPerso d = new jDialogPerso(new JFrame(), false);
            ((JTextField) get(d, "jTextResp")).setText("Ann Smith");
            ((JTextField) get(d, "jTextSociete")).setText("Pumps Ltd");
            ((JTextField) get(d, "jTextPrix")).setText(price);
            ((JTextField) get(d, "jTextUnite")).setText(unit);
            ((AbstractButton) get(d, "jButtonOK")).doClick();
        });
    }

    /** Starts the program as AppMain.main does after the language check, and returns its window. */
    static AppMain start() {
        AppMain[] app = new AppMain[1];
        edt(() -> app[0] = new AppMain());
        return app[0];
    }

    static void close(AppMain app) {
        edt(() -> {
            app.window.dispose();
            app.dispose();
            AppBase.ste.dispose();
        });
    }

    /** Runs ChildRun with the scenario in a new JVM on the built classes; returns its output. */
    static String child(int exitCode, String... scenario) throws Exception {
        return child(System.getProperty("java.class.path"), exitCode, scenario);
    }

    /** The same, with the program's classes taken first from the class path given. */
    static String child(String classPath, int exitCode, String... scenario) throws Exception {
        List<String> cmd = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java", "-cp",
                classPath, "ChildRun"));
        cmd.addAll(List.of(scenario));
        File out = File.createTempFile("child", ".txt");
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(out).start();
        if (!p.waitFor(60, TimeUnit.SECONDS)) {
            p.destroyForcibly();
            throw new AssertionError("child did not end: " + Files.readString(out.toPath()));
        }
        String text = Files.readString(out.toPath());
        if (p.exitValue() != exitCode) throw new AssertionError("exit " + p.exitValue() + ": " + text);
        return text;
    }
}
