/*
 * Walks the nested classes of R by reflection and checks each int field's id: its top byte must be
 * 0x7f, every field in a class shares one type byte that no other class has, and no id appears
 * twice.
 */
package com.ralnerex.science14048;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsFollowTheAppPackageAndTypeRanges() throws Exception {
        Set<Integer> typeBytes = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            int typeByte = -1;
            for (Field field : type.getDeclaredFields()) {
                // A null receiver reads the static field's value.
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                // Bits 16 to 23 give the type byte, for example 0x7f020001 gives 0x02.
                int idTypeByte = (id >> 16) & 0xff;
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                // The first field of each class fixes that class's type byte, and the set catches
                // a byte another class already claimed.
                if (typeByte < 0) {
                    typeByte = idTypeByte;
                    assertTrue(name + " takes another type's byte", typeBytes.add(typeByte));
                }
                assertEquals(name + " type byte", typeByte, idTypeByte);
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
    }
}
