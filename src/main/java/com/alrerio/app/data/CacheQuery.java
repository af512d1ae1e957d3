/*
 * Runs one SQL statement against the cache table, matched on owner and key, with the statement
 * picked by the operation code fixed at construction. invoke casts its input to S2.a_2 and gets an
 * S2.c_2 from a0 for the SQL text. It puts owner at index 1 and key at index 2, then calls N, and
 * a finally block closes the statement on every exit. The delete yields b4.p_2.a, the full-row
 * read yields a CachedEntry or null, and the json read yields a String or null.
 */
package com.alrerio.app.data;

public final class CacheQuery implements p4.c_2 {
   public final int operation;
   public final String owner;
   public final String key;

   public CacheQuery(String owner, int operation, String key) {
      this.operation = operation;
      this.owner = owner;
      this.key = key;
   }

   @Override
   public final Object invoke(Object input) {
      // 0 deletes the entry, 1 reads the whole row, anything else reads only its json.
      switch(this.operation) {
      case 0: {
         S2.a_2 connection = (S2.a_2)input;
         S2.c_2 statement = connection.a0("DELETE FROM cache WHERE owner=? AND `key`=?");

         try {
            String value = this.owner;
            if (value == null) {
               statement.d(1);
            } else {
               statement.q(1, value);
            }

            value = this.key;
            statement.q(2, value);
            statement.N();
            // The delete ignores whatever N returns and always yields the shared b4.p_2.a value.
            return b4.p_2.a;
         } finally {
            statement.close();
         }
      }
      case 1: {
         S2.a_2 connection = (S2.a_2)input;
         S2.c_2 statement = connection.a0("SELECT * FROM cache WHERE owner=? AND `key`=?");

         try {
            CachedEntry entry = null;
            String value = this.owner;
            if (value == null) {
               statement.d(1);
            } else {
               statement.q(1, value);
            }

            value = this.key;
            if (value == null) {
               statement.d(2);
            } else {
               statement.q(2, value);
            }

            // Column indexes are looked up by name through Q2.h_2.t before N is called, and each
            // column is read with l only when E reports false for it, otherwise left null.
            int ownerIndex = Q2.h_2.t(statement, "owner");
            int keyIndex = Q2.h_2.t(statement, "key");
            int jsonIndex = Q2.h_2.t(statement, "json");
            if (statement.N()) {
               String rowOwner;
               if (statement.E(ownerIndex)) {
                  rowOwner = null;
               } else {
                  rowOwner = statement.l(ownerIndex);
               }

               String rowKey;
               if (statement.E(keyIndex)) {
                  rowKey = null;
               } else {
                  rowKey = statement.l(keyIndex);
               }

               String json;
               if (statement.E(jsonIndex)) {
                  json = null;
               } else {
                  json = statement.l(jsonIndex);
               }

               // N is called only once, so at most one row becomes a CachedEntry; when N returns
               // false, entry stays null and null is returned.
               entry = new CachedEntry(rowOwner, rowKey, json);
            }

            return entry;
         } finally {
            statement.close();
         }
      }
      default: {
         S2.a_2 connection = (S2.a_2)input;
         S2.c_2 statement = connection.a0("SELECT json FROM cache WHERE owner=? AND `key`=?");

         try {
            // Here owner goes straight to q without the d branch the other cases use; only key has
            // the null check.
            String value = this.owner;
            statement.q(1, value);
            value = this.key;
            if (value == null) {
               statement.d(2);
            } else {
               statement.q(2, value);
            }

            // Reads column 0, the only column in this SELECT, and only after N returns true; a
            // false N or a true E(0) gives null.
            if (statement.N() && !statement.E(0)) {
               value = statement.l(0);
            } else {
               value = null;
            }

            return value;
         } finally {
            statement.close();
         }
      }
      }
   }
}
