/*
 * Gives each of 21 shared instances a fixed index and, on getValue, returns the value of the
 * matching accessor on a config object fetched from ConfigProvider2.INSTANCE (indexes 0 to 17) or
 * AlternateConfigProvider.INSTANCE (18 and up). The instances are the public static fields at the
 * bottom, built through private constructors, so callers choose a source by choosing a field and
 * never pass an index themselves. Index 3 touches LocationServices.helper where the other branches
 * touch Flags.list. Indexes 12, 14 and 16 cast their result to int before returning it.
 */
package unnamed;

import java.util.List;

public final class FlagValueSupplier
    implements ValueSupplier
{
    /**
     * Set only by the constructor and never reassigned, so an instance always answers from the
     * same source; the no-argument constructor leaves it at the default 0.
     */
    private int index;

    @Override
    public final Object getValue()
    {
        // Most branches read Flags.list first so that Flags is initialized before the value is fetched.
        switch(index)
        {
        case 0:
            {
                List list = Flags.list;
                return ConfigProvider2.INSTANCE.get().flagSource0();
            }
        case 1:
            {
                List list = Flags.list;
                return ConfigProvider2.INSTANCE.get().flagSource1();
            }
        case 2:
            {
                List list = Flags.list;
                return ConfigProvider2.INSTANCE.get().flagSource2();
            }
        case 3:
            // Instead of Flags.list, this branch reads LocationServices.helper, and checks it for
            // null first so reading its enabled field cannot throw before the value is fetched.
            if(LocationServices.helper != null)
            {
                boolean enabled = LocationServices.helper.enabled;
            }
            return ConfigProvider2.INSTANCE.get().flagSource3();
        case 4:
            {
                List list = Flags.list;
                return ConfigProvider2.INSTANCE.get().flagSource4();
            }
        case 5:
            {
                List list = Flags.list;
                return ConfigProvider2.INSTANCE.get().flagSource5();
            }
        case 6:
            {
                List list = Flags.list;
                return ConfigProvider2.INSTANCE.get().flagSource6();
            }
        case 7:
            {
                List list = Flags.list;
                return ConfigProvider2.INSTANCE.get().flagSource7();
            }
        case 8:
            {
                List list = Flags.list;
                return ConfigProvider2.INSTANCE.get().flagSource8();
            }
        case 9:
            {
                List list = Flags.list;
                return ConfigProvider2.INSTANCE.get().flagSource9();
            }
        case 10:
            {
                List list = Flags.list;
                return ConfigProvider2.INSTANCE.get().flagSource10();
            }
        case 11:
            {
                List list = Flags.list;
                return ConfigProvider2.INSTANCE.get().flagSource11();
            }
        case 12:
            {
                List list = Flags.list;
                // The result is cast to int here, as in cases 14 and 16, so these three branches
                // return a boxed Integer rather than the source's own type.
                return (int)ConfigProvider2.INSTANCE.get().flagSource12();
            }
        case 13:
            {
                List list = Flags.list;
                return ConfigProvider2.INSTANCE.get().flagSource13();
            }
        case 14:
            {
                List list = Flags.list;
                return (int)ConfigProvider2.INSTANCE.get().flagSource14();
            }
        case 15:
            {
                List list = Flags.list;
                return ConfigProvider2.INSTANCE.get().flagSource15();
            }
        case 16:
            {
                List list = Flags.list;
                return (int)ConfigProvider2.INSTANCE.get().flagSource16();
            }
        case 17:
            {
                List list = Flags.list;
                return ConfigProvider2.INSTANCE.get().flagSource17();
            }
        // From index 18 on, the value comes from AlternateConfigProvider rather than
        // ConfigProvider2.
        case 18:
            {
                List list = Flags.list;
                return AlternateConfigProvider.INSTANCE.get().flagSource18();
            }
        case 19:
            {
                List list = Flags.list;
                return AlternateConfigProvider.INSTANCE.get().flagSource19();
            }
        // Reached for index 20. The constructors are private and only the fields below create
        // instances, so no index outside 0 to 20 reaches this switch, and this branch serves
        // flagSource20 alone.
        default:
            {
                List list = Flags.list;
                return AlternateConfigProvider.INSTANCE.get().flagSource20();
            }
        }
    }

    /**
     * Private, like the int constructor, so the static fields below are the only instances this
     * class creates; this one gives index 0.
     */
    private FlagValueSupplier()
    {
    }

    private FlagValueSupplier(int i)
    {
        index = i;
    }

    /**
     * One shared instance per index from 0 to 20, each named after the accessor its index selects;
     * flagSource0 relies on the default index of 0 from the no-argument constructor.
     */
    public static final FlagValueSupplier flagSource0 = new FlagValueSupplier();
    public static final FlagValueSupplier flagSource1 = new FlagValueSupplier(1);
    public static final FlagValueSupplier flagSource10 = new FlagValueSupplier(10);
    public static final FlagValueSupplier flagSource11 = new FlagValueSupplier(11);
    public static final FlagValueSupplier flagSource12 = new FlagValueSupplier(12);
    public static final FlagValueSupplier flagSource13 = new FlagValueSupplier(13);
    public static final FlagValueSupplier flagSource14 = new FlagValueSupplier(14);
    public static final FlagValueSupplier flagSource15 = new FlagValueSupplier(15);
    public static final FlagValueSupplier flagSource16 = new FlagValueSupplier(16);
    public static final FlagValueSupplier flagSource17 = new FlagValueSupplier(17);
    public static final FlagValueSupplier flagSource18 = new FlagValueSupplier(18);
    public static final FlagValueSupplier flagSource19 = new FlagValueSupplier(19);
    public static final FlagValueSupplier flagSource2 = new FlagValueSupplier(2);
    public static final FlagValueSupplier flagSource20 = new FlagValueSupplier(20);
    public static final FlagValueSupplier flagSource3 = new FlagValueSupplier(3);
    public static final FlagValueSupplier flagSource4 = new FlagValueSupplier(4);
    public static final FlagValueSupplier flagSource5 = new FlagValueSupplier(5);
    public static final FlagValueSupplier flagSource6 = new FlagValueSupplier(6);
    public static final FlagValueSupplier flagSource7 = new FlagValueSupplier(7);
    public static final FlagValueSupplier flagSource8 = new FlagValueSupplier(8);
    public static final FlagValueSupplier flagSource9 = new FlagValueSupplier(9);
}
