// Stand-in for the ti.animation Titanium module's bootstrap, which the runtime is handed by class.
package ti.animation;

public final class TiModuleBootstrap
{
}
