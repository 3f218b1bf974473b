/*
 * Declares one string constant holding an application-specific permission name.
 */
package bribevan.android.watchface.base;

public final class Manifest
{
    public static final class permission
    {
        public static final String C2D_MESSAGE = "bribevan.android.watchface.blackclassic.permission.C2D_MESSAGE";
    }
}
