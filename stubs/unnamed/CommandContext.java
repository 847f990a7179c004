// Stand-in for the Mobile Ads SDK's context of a command, which no registry here serves.
package unnamed;


public class CommandContext {
}
