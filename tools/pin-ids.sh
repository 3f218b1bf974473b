#!/bin/sh
# Usage: pin-ids.sh GENERATED_R.java OUT_DIR GIVEN_R.java...
# Writes OUT_DIR/values/public.xml: one <public> line for each entry of the given R files
# that the generated R (a first aapt pass) also defines; attr is left out (aapt numbers it first).
# An id that only a library layout makes with @+id is declared here too, so that aapt can make it public.
gen=$1; out=$2; shift 2
mkdir -p "$out/values"
awk '
  FNR == 1 { file++ }
  /static final class/ { t = $0; sub(/.*class /, "", t); sub(/[ {].*/, "", t) }
  file == 1 && /static final int [a-zA-Z0-9_]+ *=/ { n = $0; sub(/.*static final int /, "", n); sub(/ *=.*/, "", n); def[t "/" n] = 1 }
  file > 1 && /static final int [a-zA-Z0-9_]+ *= *[0-9]+;/ {
    n = $0; sub(/.*static final int /, "", n); v = n; sub(/ *=.*/, "", n); sub(/.*= */, "", v); sub(/;.*/, "", v)
    if (t != "attr" && t != "styleable" && def[t "/" n] && !seen[t "/" n]++) {
      printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", t, n, v
      if (t == "id") printf "  <item type=\"id\" name=\"%s\"/>\n", n
    }
  }
  BEGIN { print "<resources>" } END { print "</resources>" }
' "$gen" "$@" > "$out/values/public.xml"
