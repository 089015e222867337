// Stand-in for the firebase.core Titanium module's bootstrap, which the runtime is handed by class.
package firebase.core;

public final class TiModuleBootstrap
{
}
