// Stand-in for the facebook Titanium module's bootstrap, which the runtime is handed by class.
package facebook;

public final class TiModuleBootstrap
{
}
