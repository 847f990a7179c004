/*
 * Commands holding an immutable code and flags pair; subclasses do their work in run.
 */
package unnamed;

public abstract class BaseCommand {
    public final int code;
    public final int flags;

    public BaseCommand(int code, int flags) {
        this.code = code;
        this.flags = flags;
    }

    public abstract void run(CommandContext context);
}
