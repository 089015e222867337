// Stand-in for the firebase.analytics Titanium module's bootstrap, which the runtime is handed by class.
package firebase.analytics;

public final class TiModuleBootstrap
{
}
