// Stand-in for the firebase.cloudmessaging Titanium module's bootstrap, which the runtime is handed by class.
package firebase.cloudmessaging;

public final class TiModuleBootstrap
{
}
