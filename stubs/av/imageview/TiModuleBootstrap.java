// Stand-in for the av.imageview Titanium module's bootstrap, which the runtime is handed by class.
package av.imageview;

public final class TiModuleBootstrap
{
}
